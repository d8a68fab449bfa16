/*
 * Effect sub-actions; getAllEffectDetailActions returns a new array of all three in declaration
 * order.
 */
package com.elvalia.photoeditorlib.main.action;

public enum  EffectDetailAction {
    MOTION, GLITCH, MIRROR;

    public static final EffectDetailAction[] getAllEffectDetailActions() {
        return new EffectDetailAction[]{MOTION, GLITCH, MIRROR};
    }
}
