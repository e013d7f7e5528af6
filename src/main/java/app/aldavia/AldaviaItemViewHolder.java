package app.aldavia;

import app.ui.binding.DualImageBinding;

import androidx.recyclerview.widget.RecyclerView;

import c6.g_2;

/**
 * Holds the row binding; the binding's frame is the view the recycler reuses.
 */
public final class AldaviaItemViewHolder extends RecyclerView.ViewHolder {
    public final DualImageBinding binding;

    public AldaviaItemViewHolder(DualImageBinding dualImageBinding) {
        super(dualImageBinding.frame);
        g_2.f(dualImageBinding, "itemBinding");
        this.binding = dualImageBinding;
    }
}
