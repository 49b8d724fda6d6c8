/*
 * Checks that agreeing in the privacy activity finishes it and starts the player, and that a later
 * launch shows no agree button and goes straight to the player.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void AgreeStartsPlayer() {
        Activity first = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        // Before the click, the activity has started nothing.
        assertNull(Shadows.shadowOf(first).getNextStartedActivity());
        first.findViewById(R.id.btn_agree).performClick();
        AssertPlayerStarted(first);
        // Must come after the click, because this new instance relies on the earlier agreement.
        Activity next = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertNull(next.findViewById(R.id.btn_agree));
        AssertPlayerStarted(next);
    }

    private void AssertPlayerStarted(Activity activity) {
        assertTrue(activity.isFinishing());
        // The next started intent is read from the shadow and its target class name is compared.
        assertEquals(UnityPlayerActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
