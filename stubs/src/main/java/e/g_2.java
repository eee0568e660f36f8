// Stand-in for AndroidX AppCompatActivity (generated name e.g_2).
package e;

import android.app.Activity;

/**
 * Unlike AndroidX AppCompatActivity, this extends plain Activity and adds nothing.
 */
public class g_2 extends Activity {
}
