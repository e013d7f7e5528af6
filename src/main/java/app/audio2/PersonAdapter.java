/*
 * Adapts a list of TinderCard items into RecyclerView rows that show an avatar, a name and a brief
 * text. Each row is inflated from one layout, and its required children are collected into a
 * PersonItemBinding. Binding loads the avatar, sets the texts and puts the row into the look
 * stored in the card's expanded flag. Taps go to PersonClickListener, which calls expand or
 * collapse and updates that flag, so the cards, not the views, keep the state across recycling.
 */
package app.audio2;

import binding.PersonItemBinding;
import app.audio.format.AnimationUtils2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.A_2;
import com.squareup.picasso.G_2;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class PersonAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, so size and items follow later changes to that list.
     */
    public final List persons;

    public PersonAdapter(final List<TinderCard> persons) {
        super();
        this.persons = persons;
    }

    /**
     * Shows the brief text and hides the name. The fades run for the given duration, then the
     * visibilities are set directly, so the end state holds even when the duration is 0.
     */
    public static void collapse(final PersonViewHolder viewHolder, final int duration) {
        final AnimationUtils2.Companion comanion = AnimationUtils2.COMPANION;
        final PersonItemBinding binding = viewHolder.binding;
        final TextView personBriefly = binding.personBriefly;
        comanion.getClass();
        AnimationUtils2.Companion.fadeIn(personBriefly, duration, null);
        // The first two float arguments are swapped relative to expand; the other arguments are
        // the same in both methods.
        AnimationUtils2.Companion.applyConfiguration(new AnimationUtils2.AnimationConfiguration(binding.avatar, 0.3f, 1.0f, 0.0f, duration, 0, null, 104, null));
        final View personName = binding.personName;
        AnimationUtils2.Companion.fadeOut(personName, duration, null);
        binding.personBriefly.setVisibility(android.view.View.VISIBLE);
        personName.setVisibility(android.view.View.GONE);
    }

    /**
     * Mirror of collapse: shows the name, hides the brief text and swaps the avatar floats.
     */
    public static void expand(final PersonViewHolder viewHolder, final int duration) {
        final AnimationUtils2.Companion comanion = AnimationUtils2.COMPANION;
        final PersonItemBinding binding = viewHolder.binding;
        final TextView personBriefly = binding.personBriefly;
        comanion.getClass();
        AnimationUtils2.Companion.fadeOut(personBriefly, duration, null);
        AnimationUtils2.Companion.applyConfiguration(new AnimationUtils2.AnimationConfiguration(binding.avatar, 1.0f, 0.3f, 0.0f, duration, 0, null, 104, null));
        final View personName = binding.personName;
        AnimationUtils2.Companion.fadeIn(personName, duration, null);
        binding.personBriefly.setVisibility(android.view.View.GONE);
        personName.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public final int getItemCount() {
        return this.persons.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Assumes every holder comes from onCreateViewHolder and every list item is a TinderCard;
        // anything else throws ClassCastException.
        final PersonViewHolder holder = (PersonViewHolder) viewHolder;
        final TinderCard person = (TinderCard) this.persons.get(position);
        // imageUrl must be non-null. An empty URL cancels any pending load and clears the avatar,
        // so a recycled view does not keep the image it last held.
        final int length = person.imageUrl.length();
        final PersonItemBinding binding = holder.binding;
        if (length > 0) {
            G_2 g2 = A_2.d().e(person.imageUrl);
            g2.d(2131231037);
            g2.d = true;
            g2.b();
            g2.c(binding.avatar, null);
        } else {
            Picasso.get().cancelRequest(binding.avatar);
            binding.avatar.setImageDrawable(null);
        }
        // Name and description are set on every bind, so a recycled row shows the current card's
        // values.
        binding.personName.setText(person.name);
        binding.avatar.setContentDescription(person.description);
        // Duration 0 applies the stored look at once, with no visible animation during binding.
        if (person.expanded) {
            expand(holder, 0);
        } else {
            collapse(holder, 0);
        }
        // Listeners are replaced on every bind, so a recycled view toggles the card it now shows,
        // never the card it held before.
        binding.personBriefly.setOnClickListener(new PersonClickListener(this, holder, person, 0));
        binding.personName.setOnClickListener(new PersonClickListener(this, holder, person, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        final View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558525, parent, false);
        // Each required child is looked up and null-checked in turn; the first missing one throws
        // NullPointerException naming its resource.
        final Guideline guideLine = (Guideline) n6.x_2.z(inflate, 2131362247);
        if(guideLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362247)));
        }

        final View binding1 = n6.x_2.z(inflate, 2131362260);
        if(binding1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362260)));
        }

        final TextView binding2 = (TextView) binding1;
        final View binding3 = n6.x_2.z(inflate, 2131362261);
        if(binding3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362261)));
        }

        final TextView binding4 = (TextView) binding3;
        final View binding5 = n6.x_2.z(inflate, 2131362262);

        if(binding5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362262)));
        }

        // The root must be a ConstraintLayout and the children a TextView, a TextView and an
        // ImageView, or the casts throw.
        return new PersonViewHolder(new PersonItemBinding((ConstraintLayout) inflate, binding2, binding4, (ImageView) binding5));
    }
}
