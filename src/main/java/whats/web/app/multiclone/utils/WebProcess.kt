package whats.web.app.multiclone.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import whats.web.app.activity.WhatsWebActivity

/**
 * Maps a clone slot number to its own activity class. Prop and gotoClass read only their
 * arguments, never this activity's state.
 */
class WebProcess : WhatsWebActivity() {

    /**
     * Starts the activity for slot index and passes store under the "name" extra. Valid slots are
     * 0 to 50; any other value matches no branch, so the call returns without starting anything.
     * For example, index 7 starts w7 and index 51 or -1 does nothing. A null store is stored as a
     * null string extra.
     */
    fun Prop(store: String?, index: Int, context: Context) {
        // Slot N always opens wN, so the same index reaches the same activity class on every call.
        when (index) {
            0 -> {
                gotoClass(context, w0::class.java, store)
            }
            1 -> {
                gotoClass(context, w1::class.java, store)
            }
            2 -> {
                gotoClass(context, w2::class.java, store)
            }
            3 -> {
                gotoClass(context, w3::class.java, store)
            }
            4 -> {
                gotoClass(context, w4::class.java, store)
            }
            5 -> {
                gotoClass(context, w5::class.java, store)
            }
            6 -> {
                gotoClass(context, w6::class.java, store)
            }
            7 -> {
                gotoClass(context, w7::class.java, store)
            }
            8 -> {
                gotoClass(context, w8::class.java, store)
            }
            9 -> {
                gotoClass(context, w9::class.java, store)
            }
            10 -> {
                gotoClass(context, w10::class.java, store)
            }
            11 -> {
                gotoClass(context, w11::class.java, store)
            }
            12 -> {
                gotoClass(context, w12::class.java, store)
            }
            13 -> {
                gotoClass(context, w13::class.java, store)
            }
            14 -> {
                gotoClass(context, w14::class.java, store)
            }
            15 -> {
                gotoClass(context, w15::class.java, store)
            }
            16 -> {
                gotoClass(context, w16::class.java, store)
            }
            17 -> {
                gotoClass(context, w17::class.java, store)
            }
            18 -> {
                gotoClass(context, w18::class.java, store)
            }
            19 -> {
                gotoClass(context, w19::class.java, store)
            }
            20 -> {
                gotoClass(context, w20::class.java, store)
            }
            21 -> {
                gotoClass(context, w21::class.java, store)
            }
            22 -> {
                gotoClass(context, w22::class.java, store)
            }
            23 -> {
                gotoClass(context, w23::class.java, store)
            }
            24 -> {
                gotoClass(context, w24::class.java, store)
            }
            25 -> {
                gotoClass(context, w25::class.java, store)
            }
            26 -> {
                gotoClass(context, w26::class.java, store)
            }
            27 -> {
                gotoClass(context, w27::class.java, store)
            }
            28 -> {
                gotoClass(context, w28::class.java, store)
            }
            29 -> {
                gotoClass(context, w29::class.java, store)
            }
            30 -> {
                gotoClass(context, w30::class.java, store)
            }
            31 -> {
                gotoClass(context, w31::class.java, store)
            }
            32 -> {
                gotoClass(context, w32::class.java, store)
            }
            33 -> {
                gotoClass(context, w33::class.java, store)
            }
            34 -> {
                gotoClass(context, w34::class.java, store)
            }
            35 -> {
                gotoClass(context, w35::class.java, store)
            }
            36 -> {
                gotoClass(context, w36::class.java, store)
            }
            37 -> {
                gotoClass(context, w37::class.java, store)
            }
            38 -> {
                gotoClass(context, w38::class.java, store)
            }
            39 -> {
                gotoClass(context, w39::class.java, store)
            }
            40 -> {
                gotoClass(context, w40::class.java, store)
            }
            41 -> {
                gotoClass(context, w41::class.java, store)
            }
            42 -> {
                gotoClass(context, w42::class.java, store)
            }
            43 -> {
                gotoClass(context, w43::class.java, store)
            }
            44 -> {
                gotoClass(context, w44::class.java, store)
            }
            45 -> {
                gotoClass(context, w45::class.java, store)
            }
            46 -> {
                gotoClass(context, w46::class.java, store)
            }
            47 -> {
                gotoClass(context, w47::class.java, store)
            }
            48 -> {
                gotoClass(context, w48::class.java, store)
            }
            49 -> {
                gotoClass(context, w49::class.java, store)
            }
            // Highest slot handled. A new class past w50 also needs a branch here.
            50 -> {
                gotoClass(context, w50::class.java, store)
            }
        }
    }

    /**
     * cs must be an activity class declared in the manifest, or startActivity throws
     * ActivityNotFoundException. No FLAG_ACTIVITY_NEW_TASK is added, so context should be an
     * Activity, because the platform can refuse this start from other contexts.
     */
    fun gotoClass(context: Context, cs: Class<*>?, store: String?) {
        val intent = Intent(context, cs)
        // The started activity has to read the key "name" to get store, so both sides must use the
        // same key.
        intent.putExtra("name", store)
        // The launch is asynchronous: this returns before the new activity's onCreate runs.
        context.startActivity(intent)
    }

    // One separate activity class per cloned instance
    class w0 : WhatsWebActivity() {
        /**
         * This only delegates to WhatsWebActivity, so the clones differ by class alone, not by
         * behaviour. The class is nested rather than inner, so it holds no reference to
         * WebProcess. Its JVM name has the form WebProcess$w0, and the manifest entry has to use
         * that name.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Same as w0. It is a separate class so that slot 1 is a distinct activity.
     */
    class w1 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w2 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w3 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w4 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w5 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w6 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w7 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w8 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w9 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Same pattern as w0. Prop's branch 10 is the only caller shown.
     */
    class w10 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w11 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w12 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w13 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w14 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w15 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w16 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w17 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w18 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w19 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Same pattern as w0. Removing any wN leaves Prop's matching branch unable to compile.
     */
    class w20 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w21 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w22 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w23 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w24 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w25 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w26 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w27 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w28 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w29 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Same pattern as w0. Renaming a class changes its JVM name, so the manifest entry must change
     * with it.
     */
    class w30 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w31 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w32 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w33 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w34 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w35 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w36 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w37 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w38 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w39 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Same pattern as w0. Any per-clone behaviour would have to be added in this override, after
     * the super call.
     */
    class w40 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w41 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w42 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w43 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w44 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w45 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w46 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w47 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w48 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w49 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Last slot. Prop has no branch past 50, so a new class after this one also needs a branch
     * there and a manifest entry.
     */
    class w50 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }
}
