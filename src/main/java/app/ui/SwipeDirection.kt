/*
 * Names the two directions a swipe can take: left or right.
 */
package app.ui

enum class SwipeDirection { Left, Right }
