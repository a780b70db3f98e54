/*
 * CallbackAction, ChangeListUpdater and ClickableLinkAnnotation, the first commit's small public
 * pieces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/**
 * No Robolectric runner: these pieces are exercised as plain JVM objects.
 */
public class CallbacksTest {
    @Test
    public void callbackActionConfirmsOnKindZeroAndCancelsOnAnyOther() {
        List<String> calls = new ArrayList<>();
        // Records the order of calls CallbackAction makes; kind 0 is expected to reach a() and any
        // other kind onCancel().
        ActionCallbacks callbacks = new ActionCallbacks() {
            @Override
            public void a() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        // invoke returns Unit.INSTANCE, as a Kotlin function does. Kinds 1 and -1 both cancel, so
        // negative kinds also fall to the cancel branch.
        assertSame(Unit.INSTANCE, new CallbackAction(callbacks, 0).invoke());
        assertSame(Unit.INSTANCE, new CallbackAction(callbacks, 1).invoke());
        new CallbackAction(callbacks, -1).invoke();
        assertEquals(List.of("confirm", "cancel", "cancel"), calls);
    }

    @Test
    public void changeListUpdaterKindZeroTracksFocusHoverAndPressOnly() {
        ItemCollection items = new ItemCollection();
        // With kind 0, focus, hover and press starts are tracked, while the drag start is ignored.
        ChangeListUpdater updater = new ChangeListUpdater(items, 0);
        FocusInteraction.Focus focus = new FocusInteraction.Focus();
        HoverInteraction.Enter hover = new HoverInteraction.Enter();
        PressInteraction.Press press = new PressInteraction.Press();
        PressInteraction.Press second = new PressInteraction.Press();
        // The two presses are separate objects and both stay in the list, in arrival order.
        for (WaveEvent event : new WaveEvent[]{focus, hover, press, second, new DragInteraction.Start()}) {
            assertSame(Unit.INSTANCE, updater.invoke(event, null));
        }
        assertEquals(List.of(focus, hover, press, second), items);
        // Each end event wraps the start interaction it ends, and the updater removes that one.
        // Release and Cancel each clear their own press.
        updater.invoke(new FocusInteraction.Unfocus(focus), null);
        updater.invoke(new HoverInteraction.Exit(hover), null);
        updater.invoke(new PressInteraction.Release(press), null);
        updater.invoke(new PressInteraction.Cancel(second), null);
        assertEquals(List.of(), items);
    }

    @Test
    public void changeListUpdaterOtherKindsTrackPressAndDragOnly() {
        ItemCollection items = new ItemCollection();
        // With kind 1, focus and hover are ignored and presses and drags are kept.
        ChangeListUpdater updater = new ChangeListUpdater(items, 1);
        PressInteraction.Press press = new PressInteraction.Press();
        DragInteraction.Start drag = new DragInteraction.Start();
        DragInteraction.Start second = new DragInteraction.Start();
        for (WaveEvent event : new WaveEvent[]{new FocusInteraction.Focus(), new HoverInteraction.Enter(), press, drag, second}) {
            updater.invoke(event, null);
        }
        assertEquals(List.of(press, drag, second), items);
        // Here a press ended by Cancel is removed too, and a drag is removed by either Stop or
        // Cancel.
        updater.invoke(new PressInteraction.Cancel(press), null);
        updater.invoke(new DragInteraction.Stop(drag), null);
        updater.invoke(new DragInteraction.Cancel(second), null);
        assertEquals(List.of(), items);
    }

    @Test
    public void linkAnnotationsAreEqualByTagAndStylesAndPrintTheTag() {
        TextLinkStyles styles = new TextLinkStyles();
        ClickableLinkAnnotation plain = new ClickableLinkAnnotation("terms", null);
        assertEquals(new ClickableLinkAnnotation("terms", null), plain);
        assertEquals(new ClickableLinkAnnotation("terms", styles), new ClickableLinkAnnotation("terms", styles));
        assertNotEquals(new ClickableLinkAnnotation("terms", styles), plain);
        assertNotEquals(new ClickableLinkAnnotation("privacy", null), plain);
        // The expected hash is ((tag hash * 31 + styles hash) * 31), with null styles adding 0, as
        // Java int arithmetic that may wrap. For a null style it reduces to "terms".hashCode() *
        // 31 * 31.
        assertEquals("terms".hashCode() * 31 * 31, plain.hashCode());
        assertEquals(("terms".hashCode() * 31 + styles.hashCode()) * 31, new ClickableLinkAnnotation("terms", styles).hashCode());
        // toString shows only the tag, not the styles.
        assertEquals("LinkAnnotation.Clickable(tag=terms)", plain.toString());
    }
}
