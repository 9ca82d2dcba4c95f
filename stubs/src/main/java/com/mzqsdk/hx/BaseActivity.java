// Stand-in for the mzq task SDK's base screen (com.mzqsdk.hx, not served): a plain AppCompat
// activity for the SDK's web screen to build on.
package com.mzqsdk.hx;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
