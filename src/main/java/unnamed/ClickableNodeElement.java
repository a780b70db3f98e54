/*
 * Describes a clickable node by its settings. e() makes a TriStateToggleableNode from them, and f()
 * pushes them into an existing node. equals and hashCode decide when two descriptions count as the
 * same, so only a differing one needs to reach f().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ClickableNodeElement extends ModifierNodeElement {
    public final ToggleableState toggleState;
    public final ClickCallback onClick;
    public final Role role;
    public final ClickableState state;
    public final boolean enabled;
    public final Indication indication;

    public ClickableNodeElement(ToggleableState toggleState, ClickableState state, Indication indication, boolean z, Role role, ClickCallback clickCallback) {
        this.toggleState = toggleState;
        this.state = state;
        this.indication = indication;
        this.enabled = z;
        this.role = role;
        this.onClick = clickCallback;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode e() {
        ClickCallback clickCallback = this.onClick;
        ClickableState uri = this.state;
        TriStateToggleableNode node = new TriStateToggleableNode(uri, this.indication, false, this.enabled, null, this.role, clickCallback);
        // state is assigned after construction because the TriStateToggleableNode constructor
        // takes no toggle state.
        node.state = this.toggleState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ClickableNodeElement.class != obj.getClass()) {
            return false;
        }
        ClickableNodeElement clickableNodeElement = (ClickableNodeElement) obj;
        // toggleState and onClick are compared by identity, so a newly created callback counts as a
        // change even if it behaves the same. state and indication go through Intrinsics.areEqual,
        // and role goes through equals.
        return this.toggleState == clickableNodeElement.toggleState && Intrinsics.areEqual(this.state, clickableNodeElement.state) && Intrinsics.areEqual(this.indication, clickableNodeElement.indication) && this.enabled == clickableNodeElement.enabled && this.role.equals(clickableNodeElement.role) && this.onClick == clickableNodeElement.onClick;
    }

    @Override // unnamed.ModifierNodeElement
    public final void f(ModifierNode element) {
        TriStateToggleableNode node = (TriStateToggleableNode) element;
        ToggleableState toggleState = node.state;
        ToggleableState toggleState2 = this.toggleState;
        // invalidateSemantics runs only when a different toggle state arrives, so reusing the same
        // one skips it.
        if (toggleState != toggleState2) {
            node.state = toggleState2;
            Semantics.invalidateSemantics(node);
        }
        // The remaining settings always go to update, whether or not they changed, with the
        // same fixed false and null that e() uses.
        node.update(this.state, this.indication, false, this.enabled, null, this.role, this.onClick);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.toggleState.hashCode() * 31;
        ClickableState uri = this.state;
        int iHashCode2 = (iHashCode + (uri != null ? uri.hashCode() : 0)) * 31;
        Indication indication = this.indication;
        // The same constant false that e() passes to TriStateToggleableNode is hashed here,
        // and role contributes its value rather than its hashCode.
        return this.onClick.hashCode() + HashCodes.addObject(this.role.value, HashCodes.addBoolean(HashCodes.addBoolean((iHashCode2 + (indication != null ? indication.hashCode() : 0)) * 31, 31, false), 31, this.enabled), 31);
    }
}
