// Stand-in for the touch-effects type enum.
package com.lky.toucheffectsmodule.types;

public enum TouchEffectsWholeType { SCALE, NONE }
