/*
 * Provides the dagger tool-action set, an immutable set containing only ToolActions.SWORD_DIG.
 */
package net.renrorix.delab;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class DelabToolActions extends ToolActions {
    public static final Set<ToolAction> DEFAULT_DAGGER_ACTIONS = ImmutableSet.of(ToolActions.SWORD_DIG);
}
