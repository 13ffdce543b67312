/*
 * Draws a small close icon for a chip as a reusable composable block. Through the generic
 * Function2 bridge, a composer and a change mask reach the typed invoke, which either skips the
 * group or emits an Icon sized by Dimens size_18 in the theme's primary color, with tracing around
 * it when a trace is running.
 */
package de.zendenia.tellero.app.screen.compose.composables.chips;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import de.tellero.foundation.dsy.res.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CkChipKt$2 implements Function2 {
    /**
     * One shared instance is enough, since invoke reads no fields of its own.
     */
    public static final ComposableSingletons$CkChipKt$2 INSTANCE = new ComposableSingletons$CkChipKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change mask; an argument that is not a Number fails the cast.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip recomposition when nothing changed
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // With changed = 6, 6 & 3 gives 2, so a skipping composer jumps past this whole group.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1160067741, changed, -1,
                        "de.zendenia.tellero.app.screen.compose.composables.chips.ComposableSingletons$CkChipKt.lambda-2.<anonymous> (CkChip.kt:86)");
            }
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dimens.INSTANCE.getSize_18_D9Ej5fM());
            IconKt.Icon_ww6aTOc_2(CloseKt.getClose(Icons.INSTANCE.getDefault()), null, modifier,
                    MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), composer,
                    48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
