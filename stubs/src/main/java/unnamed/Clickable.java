/*
 * Stands in for Compose's toggleable clickable modifier: the node element base (lg0), the
 * modifier node (gg0), the toggleable clickable node (vd1), the toggle state (xc1), the role
 * (xv0), the indication (n50, k50), the semantics invalidation (g30) and the interaction source
 * (ClickableState).
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A modifier element that makes its node (e) and updates it (f). */
abstract class lg0 extends Modifier {
    abstract gg0 e();

    abstract void f(gg0 node);
}

/** A modifier node: the View it sits on and the element it was last made or updated from. */
class gg0 {
    View view;
    lg0 element;

    /** Called once the node sits on its View. */
    void onAttach() {
    }
}

/** The toggleable clickable node: a click on its View runs onClick while enabled. */
final class vd1 extends gg0 implements View.OnClickListener {
    xc1 P;
    ClickableState interactionSource;
    n50 indication;
    boolean useLocalIndication;
    boolean enabled;
    String label;
    xv0 role;
    ClickCallback onClick;

    vd1(ClickableState interactionSource, n50 indication, boolean useLocalIndication, boolean enabled, String label, xv0 role, ClickCallback onClick) {
        T0(interactionSource, indication, useLocalIndication, enabled, label, role, onClick);
    }

    void T0(ClickableState interactionSource, n50 indication, boolean useLocalIndication, boolean enabled, String label, xv0 role, ClickCallback onClick) {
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
        g30.p(this);
    }

    @Override
    public void onClick(View clicked) {
        if (enabled) {
            onClick.invoke();
        }
    }
}

/** A toggle state. */
enum xc1 {
    ON, OFF, INDETERMINATE
}

/** A semantics role, equal by its value. */
final class xv0 {
    final int a;

    xv0(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xv0 && ((xv0) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

/** An indication: a colour laid over the View while it is pressed. */
final class n50 extends Modifier {
    final int color;

    n50(int color) {
        this.color = color;
    }

    Drawable pressed() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        return drawable;
    }
}

final class k50 {
    /** modifier showing the indication for the interaction source; none when it is null. */
    static Modifier a(Modifier modifier, ClickableState interactionSource, n50 indication) {
        return indication == null ? modifier : modifier.then(indication);
    }
}

final class g30 {
    /** Refreshes the node's semantics: its View shows it as selected while the toggle is on. */
    static void p(gg0 node) {
        node.view.setSelected(((vd1) node).P == xc1.ON);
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
