/*
 * Click handler for a person row in which the kind, fixed at construction, picks the direction.
 * Kind 0 expands the holder with a duration of 500, and any other kind collapses it. Each click
 * also writes the card's expanded flag, so a later rebind of the same card restores that look.
 */
package app.audio2;

import android.view.View;

public final class PersonClickListener implements View.OnClickListener {

    public final TinderCard person;

    public final int kind;

    public final PersonViewHolder holder;

    public final PersonAdapter adapter;

    public PersonClickListener(final PersonAdapter adapter, final PersonViewHolder holder, final TinderCard person, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.person = person;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.kind) {
            case 0: {
                final PersonViewHolder briefly_PERSON = this.holder;
                this.adapter.getClass();
                PersonAdapter.expand(briefly_PERSON, 500);
                this.person.expanded = true;
                return;
            }
            default: {
                final PersonViewHolder briefly_PERSON2 = this.holder;
                this.adapter.getClass();
                PersonAdapter.collapse(briefly_PERSON2, 500);
                this.person.expanded = false;
                return;
            }
        }
    }
}
