package app.audio2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A hall-of-fame card binds collapsed and opens on a tap on its short text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonAdapterTest {
    @Test
    public void cardBindsCollapsedAndExpandsOnTap() {
        List<TinderCard> cards = new ArrayList<>();
        cards.add(new TinderCard("Ada", "Mathematician", "", false, ""));
        PersonAdapter adapter = new PersonAdapter(cards);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        PersonViewHolder holder = (PersonViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals(1, adapter.getItemCount());
        assertEquals("Ada", holder.binding.personName.getText().toString());
        assertEquals("Mathematician", holder.binding.avatar.getContentDescription());
        assertEquals(View.GONE, holder.binding.personName.getVisibility());
        assertEquals(View.VISIBLE, holder.binding.personBriefly.getVisibility());

        holder.binding.personBriefly.performClick();

        assertTrue(cards.get(0).expanded);
        assertEquals(View.VISIBLE, holder.binding.personName.getVisibility());
        assertEquals(View.GONE, holder.binding.personBriefly.getVisibility());
    }
}
