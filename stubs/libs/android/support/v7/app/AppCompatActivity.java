// Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves: a plain
// FragmentActivity of support-v4.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Any theme works here; appcompat throws without Theme.AppCompat.
 */
public class AppCompatActivity extends FragmentActivity {
}
