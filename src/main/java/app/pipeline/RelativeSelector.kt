package app.pipeline

import relation.RelationBase

/**
 * Relation that refers to another phase, [relativeTo].
 */
class RelativeSelector(val relativeTo: ExpectedToken) : RelationBase()
