package ca.ralvebex.driver

import androidx.fragment.app.FragmentActivity

/** The launcher activity; a FragmentActivity so the biometric prompt can attach to it. */
class MainActivity : FragmentActivity()
