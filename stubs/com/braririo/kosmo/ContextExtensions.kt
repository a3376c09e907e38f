// Stand-in for the kosmo library's Context helper, which no registry serves.
package com.braririo.kosmo

import android.content.Context

fun Context.string(id: Int): String = getString(id)
