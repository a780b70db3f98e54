/*
 * Stands in for Compose's toggleable clickable modifier: the node element base, the modifier node,
 * the toggleable clickable node, the toggle state, the role, the indication, the semantics
 * invalidation and the interaction source (ClickableState).
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A modifier element that makes its node (e) and updates it (f). */
abstract class ModifierNodeElement extends Modifier {
    abstract ModifierNode e();

    abstract void f(ModifierNode node);
}

/** A modifier node: the View it sits on and the element it was last made or updated from. */
class ModifierNode {
    View view;
    ModifierNodeElement element;

    /** Called once the node sits on its View. */
    void onAttach() {
    }
}

/** The toggleable clickable node: a click on its View runs onClick while enabled. */
final class TriStateToggleableNode extends ModifierNode implements View.OnClickListener {
    ToggleableState state;
    ClickableState interactionSource;
    Indication indication;
    boolean useLocalIndication;
    boolean enabled;
    String label;
    Role role;
    ClickCallback onClick;

    TriStateToggleableNode(ClickableState interactionSource, Indication indication, boolean useLocalIndication, boolean enabled, String label, Role role, ClickCallback onClick) {
        update(interactionSource, indication, useLocalIndication, enabled, label, role, onClick);
    }

    void update(ClickableState interactionSource, Indication indication, boolean useLocalIndication, boolean enabled, String label, Role role, ClickCallback onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    void onAttach() {
        view.setOnClickListener(this);
        Semantics.invalidateSemantics(this);
    }

    @Override
    public void onClick(View clicked) {
        if (enabled) {
            onClick.invoke();
        }
    }
}

/** A toggle state. */
enum ToggleableState {
    ON, OFF, INDETERMINATE
}

/** A semantics role, equal by its value. */
final class Role {
    final int value;

    Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

/** An indication: a colour laid over the View while it is pressed. */
final class Indication extends Modifier {
    final int color;

    Indication(int color) {
        this.color = color;
    }

    Drawable pressed() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        return drawable;
    }
}

final class Indications {
    /** modifier showing the indication for the interaction source; none when it is null. */
    static Modifier indication(Modifier modifier, ClickableState interactionSource, Indication indication) {
        return indication == null ? modifier : modifier.then(indication);
    }
}

final class Semantics {
    /** Refreshes the node's semantics: its View shows it as selected while the toggle is on. */
    static void invalidateSemantics(ModifierNode node) {
        node.view.setSelected(((TriStateToggleableNode) node).state == ToggleableState.ON);
    }
}

/** An interaction source: each interaction emitted goes to its collectors. */
final class ClickableState {
    private final List<ActionHandler> collectors = new ArrayList<>();

    void collect(ActionHandler collector) {
        collectors.add(collector);
    }

    void emit(Object interaction) {
        for (ActionHandler collector : new ArrayList<>(collectors)) {
            collector.invoke(interaction, null);
        }
    }
}
