/*
 * The clickable node modifier in a composition, and layout nodes measuring through
 * WaveFactory.create.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeCoreTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Counts onClick runs. It is a field because a lambda cannot change a local variable.
     */
    private int clicks;

    @Test
    public void clickableNodeRunsOnClickWhileEnabledAndFollowsNewSettings() {
        // All three states are read inside the content lambda, so changing any of them schedules a
        // new pass. passes feeds nothing else and forces a pass with equal arguments.
        MutableState toggle = States.mutableStateOf(ToggleableState.ON);
        MutableState enabled = States.mutableStateOf(true);
        MutableState passes = States.mutableStateOf(0);
        ClickCallback onClick = () -> ++clicks;
        Role role = new Role(1);
        Composer.setContent(activity, (scope, composer, changed) -> {
            passes.getValue();
            ClickableNodeFactory factory = new ClickableNodeFactory(null, (ToggleableState) toggle.getValue(), (Boolean) enabled.getValue(), role, onClick);
            // Emits one node carrying the composed clickable modifier. Its View is found below as
            // the first child of the root's first child.
            Updaters.node((Composer) composer, new NodeFactory(2), null, Modifier.composed(ModifierCompanion.INSTANCE, factory));
            ((Composer) composer).endGroup(true);
            return Unit.INSTANCE;
        });
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View view = ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        // The modifier nodes are reached through the view's tag, a List whose first entry is the
        // TriStateToggleableNode.
        TriStateToggleableNode node = (TriStateToggleableNode) ((List) view.getTag()).get(0);
        ClickableState source = node.interactionSource;
        // ToggleableState.ON shows as the view being selected.
        assertTrue(view.isSelected());
        view.performClick();
        assertEquals(1, clicks);

        // An equal element leaves the node as it was.
        ModifierNodeElement element = node.element;
        // A pass with equal arguments must keep the very same element object, so the node is left
        // as it was.
        passes.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(element, node.element);

        // A new toggle state gives a new element that updates the existing node in place. The node
        // in the tag and its interaction source stay the same, and the selection turns off.
        toggle.setValue(ToggleableState.OFF);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(element, node.element);
        assertFalse(view.isSelected());
        assertSame(source, node.interactionSource);
        assertSame(node, ((List) view.getTag()).get(0));

        // Once disabled, a click no longer reaches onClick, so the count stays at 1.
        enabled.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        assertEquals(1, clicks);
    }

    private View child(ComposeUiNode parent, int width, int height, float weight) {
        View child = new View(activity);
        parent.addView(child, new LinearLayout.LayoutParams(width, height, weight));
        return child;
    }

    @Test
    public void layoutNodesMeasureAndPlaceThroughCreate() {
        ComposeUiNode row = new ComposeUiNode(activity);
        // Row with 8 spacing, children centred vertically. Small sits at x 0; tall starts at 50 +
        // 8 = 58; rest starts at 58 + 30 + 8 = 96 and its weight takes the remaining 200 - 96 =
        // 104. Height is the tallest child, 40, so the 20-high small child sits at (40 - 20) / 2 =
        // 10.
        row.setPolicy(RowLayout.measurePolicy(new SpacedArrangement(8f, new SpacedAlignment(0, (byte) 0)), Alignments.CENTER_VERTICALLY, null, 0));
        View small = child(row, 50, 20, 0);
        View tall = child(row, 30, 40, 0);
        View rest = child(row, ViewGroup.LayoutParams.WRAP_CONTENT, 10, 1f);
        // An UNSPECIFIED height lets the row size itself to its tallest child.
        row.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 200, 40);
        assertEquals(40, row.getMeasuredHeight());
        assertEquals(10, small.getTop());
        assertEquals(58, tall.getLeft());
        assertEquals(96, rest.getLeft());
        assertEquals(104, rest.getWidth());

        ComposeUiNode column = new ComposeUiNode(activity);
        // Column centred horizontally with padding 5. The MATCH_PARENT child is expected to be 190
        // = 200 - 5 - 5 wide, so the column is expected to take the full 200. The 50-wide child
        // then sits at 5 + (190 - 50) / 2 = 75. Height is 5 + 20 + 30 + 5 = 60, and the second
        // child's top is 5 + 20 = 25, with no spacing.
        column.setPolicy(ColumnLayout.measurePolicy(Alignments.CENTER_HORIZONTALLY, null, 0));
        column.setPadding(5, 5, 5, 5);
        View top = child(column, 50, 20, 0);
        View full = child(column, ViewGroup.LayoutParams.MATCH_PARENT, 30, 0);
        column.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        column.layout(0, 0, column.getMeasuredWidth(), column.getMeasuredHeight());
        assertEquals(60, column.getMeasuredHeight());
        assertEquals(75, top.getLeft());
        assertEquals(25, full.getTop());
        assertEquals(190, full.getWidth());

        PointerHandler placement = scope -> Unit.INSTANCE;
        // create is expected to package the given width, height, alignment lines and placement
        // into a WaveHandle, with rulers left null and the same placement object returned.
        WaveHandle result = row.create(7, 9, Map.of("baseline", 3), placement);
        assertEquals(7, result.width);
        assertEquals(9, result.height);
        assertEquals(Map.of("baseline", 3), result.alignmentLines);
        assertNull(result.rulers);
        assertSame(placement, result.placement);
    }
}
