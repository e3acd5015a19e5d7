/*
 * Captures every argument of Screens.FormContent and replays them in the same order each time the
 * lambda is invoked with a composer. Constructor parameters map one to one onto the fields, and
 * the fields map one to one onto the FormContent call. Adding or reordering a FormContent
 * parameter therefore means changing the fields, the constructor and invoke together. The two
 * changed words carry the caller's flags into that call.
 */
package app.ui.compose;

import elements.ElementState;
import elements.ElementStyle;

import forms.FormArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.phone.DropdownState;
import app.ui.phone.FieldController;
import app.ui.phone.FieldIdentifier;
import app.ui.phone.FieldSpec;
import app.ui.phone.SectionElement;

import runtime.ChangedFlags;
import runtime.Composer;

import screens.Screens;

import ui.Modifier;

public final class ComposableForm implements Function2 {
    public final ScreenConfig config;
    public final FormArguments arguments;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean editable;
    public final FieldController primaryField;
    public final FieldController secondaryField;
    public final DropdownState dropdown;
    public final SectionElement section;
    public final FieldIdentifier identifier;
    public final FieldSpec spec;
    public final ElementState elementState;
    public final ElementStyle elementStyle;
    public final Modifier modifier;
    public final boolean processing;
    public final Function0 onAction;
    public final int changed;
    public final int changed1;

    public ComposableForm(ScreenConfig config, FormArguments arguments, boolean z, boolean z2, boolean z3, FieldController primaryField, FieldController secondaryField, DropdownState dropdown, SectionElement section, FieldIdentifier identifier, FieldSpec spec, ElementState elementState, ElementStyle elementStyle, Modifier modifier, boolean z4, Function0 function0, int i, int i2) {
        this.config = config;
        this.arguments = arguments;
        // enabled, expanded and editable take z, z2 and z3 in that order and reach FormContent as
        // its third to fifth arguments.
        this.enabled = z;
        this.expanded = z2;
        this.editable = z3;
        this.primaryField = primaryField;
        this.secondaryField = secondaryField;
        this.dropdown = dropdown;
        this.section = section;
        this.identifier = identifier;
        this.spec = spec;
        this.elementState = elementState;
        this.elementStyle = elementStyle;
        this.modifier = modifier;
        this.processing = z4;
        this.onAction = function0;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets bit 1 set; changed1 goes through ChangedFlags.update as
        // is.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        int i = ChangedFlags.update(this.changed1);
        boolean z = this.processing;
        Function0 function0 = this.onAction;
        Screens.FormContent(this.config, this.arguments, this.enabled, this.expanded, this.editable, this.primaryField, this.secondaryField, this.dropdown, this.section, this.identifier, this.spec, this.elementState, this.elementStyle, this.modifier, z, function0, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
