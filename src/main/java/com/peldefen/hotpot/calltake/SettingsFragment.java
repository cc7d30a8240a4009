/*
 * Shows the settings screen, which the support preference library builds from the preferencesv7
 * XML resource when the fragment creates its preferences.
 */
package com.peldefen.hotpot.calltake;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.preferencesv7);
    }

}
