/*
 * Describes a clickable node by its settings. e() creates a vd1 from those settings, and f()
 * pushes them into an existing vd1. equals and hashCode decide when two descriptions count as the
 * same, so only a differing one needs to reach f().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ClickableNodeElement extends lg0 {
    public final xc1 annotation;
    public final ClickCallback onClick;
    public final xv0 indication;
    public final ClickableState state;
    public final boolean enabled;
    public final n50 modifier;

    public ClickableNodeElement(xc1 linkAnnotation, ClickableState uri, n50 modifier, boolean z, xv0 interactionSource, ClickCallback clickCallback) {
        this.annotation = linkAnnotation;
        this.state = uri;
        this.modifier = modifier;
        this.enabled = z;
        this.indication = interactionSource;
        this.onClick = clickCallback;
    }

    @Override // unnamed.lg0
    public final gg0 e() {
        ClickCallback clickCallback = this.onClick;
        ClickableState uri = this.state;
        vd1 node = new vd1(uri, this.modifier, false, this.enabled, null, this.indication, clickCallback);
        // P is assigned after construction because the vd1 constructor takes no annotation.
        node.P = this.annotation;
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
        // annotation and onClick are compared by identity, so a newly created callback counts as a
        // change even if it behaves the same. state and modifier go through Intrinsics.areEqual, and
        // indication goes through equals.
        return this.annotation == clickableNodeElement.annotation && Intrinsics.areEqual(this.state, clickableNodeElement.state) && Intrinsics.areEqual(this.modifier, clickableNodeElement.modifier) && this.enabled == clickableNodeElement.enabled && this.indication.equals(clickableNodeElement.indication) && this.onClick == clickableNodeElement.onClick;
    }

    @Override // unnamed.lg0
    public final void f(gg0 element) {
        vd1 node = (vd1) element;
        xc1 linkAnnotation = node.P;
        xc1 linkAnnotation2 = this.annotation;
        // g30.p runs only when a different annotation object arrives, so reusing the same
        // annotation skips it.
        if (linkAnnotation != linkAnnotation2) {
            node.P = linkAnnotation2;
            g30.p(node);
        }
        // The remaining settings are always passed to T0, whether or not they changed, with the
        // same fixed false and null that e() uses.
        node.T0(this.state, this.modifier, false, this.enabled, null, this.indication, this.onClick);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.annotation.hashCode() * 31;
        ClickableState uri = this.state;
        int iHashCode2 = (iHashCode + (uri != null ? uri.hashCode() : 0)) * 31;
        n50 modifier = this.modifier;
        // The same constant false that e() passes to vd1 is hashed here, and indication
        // contributes its field a rather than its hashCode.
        return this.onClick.hashCode() + HashCodes.addObject(this.indication.a, HashCodes.addBoolean(HashCodes.addBoolean((iHashCode2 + (modifier != null ? modifier.hashCode() : 0)) * 31, 31, false), 31, this.enabled), 31);
    }
}
