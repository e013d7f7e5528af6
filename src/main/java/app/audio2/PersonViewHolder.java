/*
 * Keeps the card's binding and hands its root view to RecyclerView as the row's item view.
 */
package app.audio2;

import androidx.recyclerview.widget.RecyclerView;

import binding.PersonItemBinding;

/** A hall-of-fame card row of PersonAdapter. */
public final class PersonViewHolder extends RecyclerView.ViewHolder {
    public final PersonItemBinding binding;

    public PersonViewHolder(PersonItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
