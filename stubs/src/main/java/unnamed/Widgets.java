/*
 * Stands in for Compose's Spacer, the segmented button row (ChipGroup), Slider (a SeekBar) and
 * its range, composable lambdas, and a dropdown menu's scope (SectionBuilder) and colours
 * (SectionSource).
 */
package unnamed;

import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

final class Spacers {
    /** An empty View that takes the room the modifier gives it. */
    static void spacer(Composer composer, Modifier modifier) {
        Updaters.node(composer, new NodeFactory(2), null, modifier);
        composer.endGroup(true);
    }
}

final class ChipGroup {
    /** A row of segment buttons, spacing dp apart, that content emits. */
    static void chipGroup(Modifier modifier, float spacing, ContentRenderer3 content, Composer composer, int changed) {
        Updaters.node(composer, ComposeUiNodeCompanion.CONSTRUCTOR,
                RowLayout.measurePolicy(new SpacedArrangement(spacing, null), Alignments.CENTER_VERTICALLY, composer, 0), modifier);
        content.render(RowScopeImpl.INSTANCE, composer, 0);
        composer.endGroup(true);
    }
}

/** A composable lambda: runs its block in a group of its own key. */
final class ComposableLambdas implements ContentRenderer3 {
    private final int key;
    private final ContentRenderer3 block;

    private ComposableLambdas(int key, ContentRenderer3 block) {
        this.key = key;
        this.block = block;
    }

    static ComposableLambdas composableLambda(int key, ContentRenderer3 block, Composer composer) {
        return new ComposableLambdas(key, block);
    }

    @Override
    public Object render(Object first, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(key);
        Object result = block.render(first, composer, changed);
        ((Composer) composer).endGroup(false);
        return result;
    }
}

/** A range of floats, both ends included. */
final class MutableFloatRange {
    final float start;
    final float endInclusive;

    MutableFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}

/** A slider over a range: a SeekBar of 1000 steps that hands each value the user picks on. */
final class Sliders implements SeekBar.OnSeekBarChangeListener {
    private static final int STEPS = 1000;

    private final MutableFloatRange range;
    private final PointerHandler onChange;

    private Sliders(MutableFloatRange range, PointerHandler onChange) {
        this.range = range;
        this.onChange = onChange;
    }

    static void slider(float value, MutableFloatRange range, PointerHandler onChange, Composer composer) {
        SeekBar bar = (SeekBar) Updaters.node(composer, new NodeFactory(3), null, Sizes.FILL_MAX_WIDTH);
        bar.setMax(STEPS);
        bar.setProgress(Math.round((value - range.start) / (range.endInclusive - range.start) * STEPS));
        bar.setOnSeekBarChangeListener(new Sliders(range, onChange));
        composer.endGroup(true);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            onChange.handle(range.start + (range.endInclusive - range.start) * progress / STEPS);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}

/** A menu's scope: the block adds entries with item, and content shows each as a clickable row. */
final class SectionBuilder {
    /** Each entry: its label and what a click runs. */
    final List<Object[]> items = new ArrayList<>();

    void item(String label, ClickCallback onClick) {
        items.add(new Object[]{label, onClick});
    }

    void content(SectionSource source, Composer composer, int changed) {
        for (Object[] entry : items) {
            Buttons.coloredButton((ClickCallback) entry[1], Sizes.FILL_MAX_WIDTH, true, null,
                    new ButtonColors(source.containerColor, source.contentColor, source.containerColor, source.contentColor), null, Texts.label((String) entry[0]), composer, 0, 0);
        }
    }
}

/** A menu's colours. */
final class SectionSource {
    final long containerColor;
    final long contentColor;

    SectionSource(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
