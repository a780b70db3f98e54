/*
 * ComposeRenderer's public kinds composed in a plain Activity: the menu section (3), the animated
 * colour modifier (4), the typeface span (5) and the pointer input modifier (default).
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * No class-level native graphics; only the typeface test turns it on.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeRendererTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Read inside every composition, so bumping it forces a pass. The pointer test also records
     * its value to tell which pass's handler ran.
     */
    private final MutableState passes = States.mutableStateOf(0);
    private final List<Object> seen = new ArrayList<>();

    /** Composes content in the activity; gives the root column. */
    private ViewGroup compose(ContentRenderer3 content) {
        Composer.setContent(activity, (scope, composer, changed) -> {
            passes.getValue();
            return content.render(scope, composer, changed);
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The root column is the content frame's first child, then that child's first child.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    private void recompose() {
        // Incrementing only schedules the pass; idling the looper runs it.
        passes.setValue((Integer) passes.getValue() + 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A node View made with modifier, in the composition. */
    private ContentRenderer3 nodeWith(Modifier modifier) {
        return (scope, composer, changed) -> {
            Updaters.node((Composer) composer, new NodeFactory(2), null, modifier);
            ((Composer) composer).endGroup(true);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void sectionShowsTheEntriesTheBlockAddsOnEveryPass() {
        // The block runs on every pass and adds two entries each time. The child count staying at
        // 2 after recompose shows the entries are replaced, not appended.
        PointerHandler block = builder -> {
            ((SectionBuilder) builder).item("Copy", () -> seen.add("copy"));
            ((SectionBuilder) builder).item("Paste", () -> seen.add("paste"));
            return Unit.INSTANCE;
        };
        ViewGroup root = compose(new ComposeRenderer(block, 3, new SectionSource(Colors.packed(0xFFFFFFFF), Colors.packed(0xFF000000))));
        assertEquals(2, root.getChildCount());
        // Clicking the second child must run only the Paste action.
        root.getChildAt(1).performClick();
        assertEquals(List.of("paste"), seen);
        recompose();
        assertEquals(2, root.getChildCount());
    }

    @Test
    public void animatedColourFollowsItsTarget() {
        MutableState target = States.mutableStateOf(new Color(Colors.packed(0xFFFF0000)));
        // Kind 4 hands this factory a callback that yields the animated colour. The factory
        // records the callback and returns the plain modifier.
        PointerHandler modifierFactory = callback -> {
            seen.add(callback);
            return ModifierCompanion.INSTANCE;
        };
        compose(nodeWith(Modifier.composed(ModifierCompanion.INSTANCE, new ComposeRenderer((ClickCallback) target::getValue, 4, modifierFactory))));
        ClickCallback colour = (ClickCallback) seen.get(0);
        assertSame(target.getValue(), colour.invoke());
        Color next = new Color(Colors.packed(0xFF0000FF));
        target.setValue(next);
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper idles, the callback returns the new target object itself.
        assertSame(next, colour.invoke());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typefaceSpanCarriesTheAskedWeightAndStyle() {
        SpannableString text = new SpannableString("wave wall");
        FontContext fonts = new FontContext(new FontLoader());
        // Styles the range 5 to 9 with weight 700 and FontStyle(1). The span must cover exactly
        // that range, with a typeface of weight 700 that reports italic.
        new ComposeRenderer(text, 5, new SpanHandler(fonts)).render(new SpanStyle(null, new FontWeight(700), new FontStyle(1), null), 5, 9);
        TypefaceSpan span = text.getSpans(0, text.length(), TypefaceSpan.class)[0];
        assertEquals(5, text.getSpanStart(span));
        assertEquals(9, text.getSpanEnd(span));
        assertEquals(700, span.typeface.getWeight());
        assertTrue(span.typeface.isItalic());
    }

    private static MotionEvent touch(int action) {
        // Every event is at (10, 20), so a tap is reported as PointF(10, 20).
        return MotionEvent.obtain(0, 0, action, 10, 20, 0);
    }

    @Test
    public void pointerInputTracksThePressAndTapsTheLatestHandler() {
        ClickableState source = new ClickableState();
        ItemCollection pressed = new ItemCollection();
        // Kind 1 tracks presses and drags, so pressed mirrors the press state the pointer input
        // reports to source.
        source.collect(new ChangeListUpdater(pressed, 1));
        // Kind 6 takes the default pointer-input path. The handler records the pass number with
        // the tap point, showing which pass's handler received the tap.
        ViewGroup root = compose(nodeWith(Modifier.composed(ModifierCompanion.INSTANCE, new ComposeRenderer((PointerHandler) tap -> seen.add(passes.getValue() + ":" + tap), 6, source))));
        View view = root.getChildAt(0);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pressed.get(0) instanceof PressInteraction.Press);
        // Recomposing between down and up means the up must reach the handler from pass 1, the
        // latest one, hence the "1:" prefix.
        recompose();
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idle();
        // Release removes the press from pressed.
        assertEquals(List.of(), pressed);
        assertEquals(List.of("1:" + new PointF(10, 20)), seen);

        // A cancelled gesture removes the press too, but must not tap, so seen keeps its single
        // entry.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), pressed);
        assertEquals(1, seen.size());
    }
}
