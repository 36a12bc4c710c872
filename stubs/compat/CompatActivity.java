// Stand-in for AppCompatActivity.
package compat;

import androidx.fragment.app.FragmentActivity;

public class CompatActivity extends FragmentActivity {
}
