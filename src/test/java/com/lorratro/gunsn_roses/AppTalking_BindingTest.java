/*
 * Launches the main screen only to borrow its inflater, then inflates five generated view bindings
 * and checks their root or a few bound views.
 */
package com.lorratro.gunsn_roses;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.lorratro.gunsn_roses.activities.AppTalking_MainActivity;
import com.lorratro.gunsn_roses.databinding.ActivityCustomDialogBinding;
import com.lorratro.gunsn_roses.databinding.AppstakingActivityMainBinding;
import com.lorratro.gunsn_roses.databinding.AppstakingActivitySplashBinding;
import com.lorratro.gunsn_roses.databinding.AppstakingActivityYoutubePlayerBinding;
import com.lorratro.gunsn_roses.databinding.AppstakingThemeItemMvBinding;

import org.junit.Test;

/** Each view binding inflates and binds its layout. */
public class AppTalking_BindingTest extends AppTalking_TestBase {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        // The screen's inflater carries its theme, which layouts with theme attributes need in
        // order to inflate.
        AppTalking_MainActivity main = launchMain();
        LayoutInflater inflater = main.getLayoutInflater();
        // Generated inflate calls bind, which throws when a required view id is missing from the
        // layout, so reaching each assertion already means the layout matches; the asserts then
        // check the named fields.
        assertNotNull(AppstakingActivityMainBinding.inflate(inflater).getRoot());
        AppstakingActivitySplashBinding splash = AppstakingActivitySplashBinding.inflate(inflater);
        assertNotNull(splash.mAppTalkingAnimationView);
        assertNotNull(splash.mAppTalkingIcRightArrow);
        ActivityCustomDialogBinding dialog = ActivityCustomDialogBinding.inflate(inflater);
        assertNotNull(dialog.btnShutdown);
        assertNotNull(dialog.txtContents);
        AppstakingThemeItemMvBinding item = AppstakingThemeItemMvBinding.inflate(inflater);
        assertNotNull(item.mAppTalkingCardView);
        assertNotNull(item.mAppTalkingBtMusic);
        AppstakingActivityYoutubePlayerBinding player = AppstakingActivityYoutubePlayerBinding.inflate(inflater);
        assertNotNull(player.mAppTalkingYoutubeView);
        assertNotNull(player.mAppTalkingLayoutPlayer);
        assertNotNull(player.mAppTalkingRotateloading);
    }
}
