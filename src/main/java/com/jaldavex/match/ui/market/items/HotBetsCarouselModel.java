/*
 * Describes one full-width MarketCarouselView row in an Epoxy list and carries the nested item
 * models the carousel shows. setModels must run before addTo, because addTo throws when bit 0 of
 * assignedAttributes is unset; setModels also calls onMutation so Epoxy can catch changes made
 * after the model was added. Binding hands the stored list to the view, and the two-argument bind
 * skips that step when the previous model held an equal list. Optional listeners run on bind,
 * unbind and visibility changes when non-null. equals and hashCode use only whether each listener
 * is present, plus the list contents.
 */
package com.jaldavex.match.ui.market.items;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class HotBetsCarouselModel extends EpoxyModel<MarketCarouselView> implements GeneratedModel<MarketCarouselView> {

    /**
     * Item models shown inside the carousel; null until setModels, which refuses null.
     */
    private List<? extends EpoxyModel<?>> models;

    private OnModelBoundListener<HotBetsCarouselModel, MarketCarouselView> onModelBoundListener;

    private OnModelUnboundListener<HotBetsCarouselModel, MarketCarouselView> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<HotBetsCarouselModel, MarketCarouselView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<HotBetsCarouselModel, MarketCarouselView> onModelVisibilityChangedListener;

    // Tracks which required attributes have been set
    private final BitSet assignedAttributes = new BitSet(1);

    /**
     * Registers with the controller first, then fails with IllegalStateException if setModels was
     * never called, so an incomplete model cannot reach bind.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        if (!this.assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public HotBetsCarouselModel id(long j2) {
        super.id(j2);
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public HotBetsCarouselModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Builds the view in code with MATCH_PARENT width (-1) and WRAP_CONTENT height (-2), so the
     * carousel spans the row and is as tall as its content.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public MarketCarouselView buildView(ViewGroup viewGroup) {
        MarketCarouselView marketCarouselView = new MarketCarouselView(viewGroup.getContext());
        marketCarouselView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return marketCarouselView;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(MarketCarouselView marketCarouselView) {
        super.bind(marketCarouselView);
        marketCarouselView.setModels(this.models);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void unbind(MarketCarouselView marketCarouselView) {
        super.unbind(marketCarouselView);
        OnModelUnboundListener<HotBetsCarouselModel, MarketCarouselView> onModelUnboundListener = this.onModelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, marketCarouselView);
        }
    }

    /**
     * Before binding, throws if the model's state changed after addTo; i2 is the position reported
     * in the error.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketCarouselView marketCarouselView, int i2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i2);
    }

    /**
     * Always throws, since buildView creates the view in code and no layout resource exists to
     * inflate.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the total span count it is given, so in a grid of 2 spans the carousel takes both
     * and fills the whole row.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int getSpanSize(int i2, int i3, int i4) {
        return i2;
    }

    /**
     * Sets bit 0 and calls onMutation before storing the list, so the required check in addTo
     * passes and Epoxy is told of the change; null throws IllegalArgumentException before any
     * state changes.
     */
    public HotBetsCarouselModel setModels(List<? extends EpoxyModel<?>> list) {
        if (list == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        this.assignedAttributes.set(0);
        onMutation();
        this.models = list;
        return this;
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    protected int getViewType() {
        return 0;
    }

    /**
     * Notifies the optional listener first, then lets the base class handle the change.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityChanged(float f2, float f3, int i2, int i3, MarketCarouselView marketCarouselView) {
        OnModelVisibilityChangedListener<HotBetsCarouselModel, MarketCarouselView> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, marketCarouselView, f2, f3, i2, i3);
        }
        super.onVisibilityChanged(f2, f3, i2, i3, marketCarouselView);
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public void onVisibilityStateChanged(int i2, MarketCarouselView marketCarouselView) {
        OnModelVisibilityStateChangedListener<HotBetsCarouselModel, MarketCarouselView> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, marketCarouselView, i2);
        }
        super.onVisibilityStateChanged(i2, marketCarouselView);
    }

    /**
     * Runs the bound listener before checking state, so a listener that changes the model during
     * bind makes the check throw.
     */
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(MarketCarouselView marketCarouselView, int i2) {
        OnModelBoundListener<HotBetsCarouselModel, MarketCarouselView> onModelBoundListener = this.onModelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, marketCarouselView, i2);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i2);
    }

    /**
     * Rebinds against the model previously bound to this view: any other model type falls back to
     * a full bind, and an equal list skips setModels. For example, previous [a, b] and current [a,
     * b] leaves the view alone, while current [a, c] calls setModels([a, c]).
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void bind(MarketCarouselView marketCarouselView, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof HotBetsCarouselModel)) {
            bind(marketCarouselView);
            return;
        }
        HotBetsCarouselModel hotBetsCarouselModel = (HotBetsCarouselModel) epoxyModel;
        super.bind(marketCarouselView);
        if (this.models != null) {
            if (!this.models.equals(hotBetsCarouselModel.models)) {
                marketCarouselView.setModels(this.models);
                return;
            }
            return;
        }
        if (hotBetsCarouselModel.models != null) {
            marketCarouselView.setModels(this.models);
        }
    }

    @Override // com.airbnb.epoxy.EpoxyModel
    public String toString() {
        return "HotBetsCarouselViewModel_{models_List=" + this.models + "}" + super.toString();
    }

    /**
     * Listeners count only by presence, not identity, so two models with different listener
     * objects but equal lists are equal; the list itself is compared null-safely.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HotBetsCarouselModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        HotBetsCarouselModel hotBetsCarouselModel = (HotBetsCarouselModel) obj;
        if ((this.onModelBoundListener == null) != (hotBetsCarouselModel.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (hotBetsCarouselModel.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener == null) != (hotBetsCarouselModel.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener == null) != (hotBetsCarouselModel.onModelVisibilityChangedListener == null)) {
            return false;
        }
        List<? extends EpoxyModel<?>> list = this.models;
        List<? extends EpoxyModel<?>> list2 = hotBetsCarouselModel.models;
        return list == null ? list2 == null : list.equals(list2);
    }

    /**
     * Mirrors equals: the base hash, then 1 or 0 per listener and the list hash, each step
     * multiplied by 31, so equal models hash alike.
     */
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener != null ? 1 : 0)) * 31) + (this.onModelUnboundListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener != null ? 1 : 0)) * 31;
        List<? extends EpoxyModel<?>> list = this.models;
        return hashCode + (list != null ? list.hashCode() : 0);
    }
}
