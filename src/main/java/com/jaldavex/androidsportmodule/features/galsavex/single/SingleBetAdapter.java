/*
 * Feeds a RecyclerView with one SingleBetViewHolder row per BettingSlipSelection and tracks which
 * row's stake field is being edited. Each holder gets the adapter's focusListener, so a row
 * gaining or losing focus writes its position into selectedPosition. The next bind of that row
 * then calls startEditing when the positions match and releaseFocus otherwise. setSelections
 * replaces the list, rebuilds the stake streams that getStakeSubjects exposes, and rebinds every
 * row.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSelectionListener;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipKeyListener;

import app.callback.StateListener;

import app.zalritix.FreebetMode;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import betting.stake.StakeKeyboardController;

public class SingleBetAdapter extends RecyclerView.Adapter<SingleBetViewHolder> {

    private final TextView.OnEditorActionListener onEditorActionListener;
    private final StakeKeyboardController keyboardController;
    private final FreebetMode freebetMode;

    private List<BettingSlipSelection> selections;
    /**
     * -1 means no row is being edited; it is written only by onFocusChanged, clearSelection and
     * selectFirst.
     */
    private int selectedPosition = -1;
    /**
     * Holds one stake stream per selection, in the same order as selections, and is rebuilt only
     * by setSelections.
     */
    private ArrayList<Observable<BigDecimal>> stakeSubjects;
    private BettingSlipValidator validator;
    /**
     * Nothing in this adapter changes it, so every row gets setStakeEnabled(true) at bind.
     */
    private boolean stakeEnabled = true;
    private final BettingSlipKeyListener keyListener;
    private final BettingSlipSelectionListener selectionListener;

    /**
     * Created once, so every holder reports to this same adapter instance.
     */
    private StateListener focusListener = this::onFocusChanged;


    public SingleBetAdapter(TextView.OnEditorActionListener onEditorActionListener, StakeKeyboardController keyboardController, BettingSlipValidator validator, BettingSlipSelectionListener selectionListener, BettingSlipKeyListener keyListener, FreebetMode freebetMode) {
        this.selections = new ArrayList<>();
        this.stakeSubjects = new ArrayList<>();
        this.onEditorActionListener = onEditorActionListener;
        this.keyboardController = keyboardController;
        this.validator = validator;
        this.freebetMode = freebetMode;
        this.selectionListener = selectionListener;
        this.keyListener = keyListener;
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId, so
        // the market selection ids in the list must differ from one another.
        setHasStableIds(true);
    }

    /**
     * A loss of focus from any row resets the position to -1, even when a different row's position
     * is stored.
     */
    private void onFocusChanged(int position, boolean focused) {
        this.selectedPosition = focused ? position : -1;
    }

    @Override
    public SingleBetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(SingleBetViewHolder.layoutRes, parent, false);
        return new SingleBetViewHolder(v, onEditorActionListener, keyboardController, focusListener, selectionListener, keyListener, validator, freebetMode);
    }

    @Override
    public void onBindViewHolder(SingleBetViewHolder holder, int position) {
        holder.bind(selections.get(position));
        holder.setLastPosition(position == getItemCount() - 1);
        // Runs after bind, so it overrides the enabled state that bind's stake validation left on
        // the field.
        holder.setStakeEnabled(stakeEnabled);

        // For example, after selectFirst sets 0, binding row 0 starts editing and every other row
        // releases its focus.
        if (position == selectedPosition) {
            holder.startEditing();
        } else {
            holder.releaseFocus();
        }
    }

    @Override
    public int getItemCount() {
        return selections.size();
    }

    @Override
    public long getItemId(int position) {
        return selections.get(position).getMarketSelection().getId();
    }

    public void setSelections(List<BettingSlipSelection> selections) {
        // Stores the given list itself rather than a copy.
        this.selections = selections;
        this.stakeSubjects.clear();
        for (BettingSlipSelection bettingSlipSelection : this.selections) {
            this.stakeSubjects.add(bettingSlipSelection.getStakeSubject());
        }
        // Rebinds every row rather than individual items.
        notifyDataSetChanged();
    }

    public void clear() {
        setSelections(new ArrayList<>());
    }

    public void clearSelection() {
        // Only the previously edited row is rebound, and that bind runs releaseFocus on it.
        int previousPosition = selectedPosition;
        selectedPosition = -1;
        if (previousPosition != -1) {
            notifyItemChanged(previousPosition);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectFirst() {
        // Sets position 0 without checking the item count, then rebinds that row so
        // onBindViewHolder calls startEditing on it.
        this.selectedPosition = 0;
        notifyItemChanged(selectedPosition);
    }

    /**
     * The fragment pairs register (onStart) with unregister (onStop). The rows bind their own
     * streams to their views, so the adapter holds nothing to register: both are empty.
     */
    public void register() {
    }

    public void unregister() {
    }

    /**
     * Returns the adapter's own list, so its contents change on the next setSelections.
     */
    public List<Observable<BigDecimal>> getStakeSubjects() {
        return stakeSubjects;
    }

}
