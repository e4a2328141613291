/*
 * An empty public final class with no members or behaviour.
 */
package com.cyrilor.iconpack.theme.flairretro;

public final class EmptyPlaceholder {}
