/*
 * Starts one of 51 near-identical activity subclasses, chosen by a slot number, and passes each a
 * name in its start intent. A caller gives startClone a name and an index from 0 to 50. startClone
 * picks the nested class wN with the same number and hands it to gotoClass, which builds an
 * explicit intent carrying the name and starts it from the given context. Every wN only forwards
 * onCreate to WhatsWebActivity, so all slots share that activity's behaviour and differ only in
 * being distinct components. Branch numbers, class names and manifest entries must be kept in step
 * by hand.
 */
package whats.web.app.multiclone.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import whats.web.app.activity.WhatsWebActivity

/**
 * Maps a clone slot number to its own activity class. startClone and gotoClass read only their
 * arguments, never this activity's state.
 */
class WebProcess : WhatsWebActivity() {

    /**
     * Starts the activity for slot index and passes name under the "name" extra. Valid slots are
     * 0 to 50; any other value matches no branch, so the call returns without starting anything.
     * For example, index 7 starts w7 and index 51 or -1 does nothing. A null name is stored as a
     * null string extra.
     */
    fun startClone(name: String?, index: Int, context: Context) {
        // The when has no else, so it is a statement and an unmatched index falls through
        // silently. Branches are matched by value, so their order does not matter. Each number
        // must pair with the class of the same number, and nothing but this listing enforces that.
        when (index) {
            0 -> {
                // w0::class.java yields the Java Class that Intent needs. Because w0 is nested,
                // its runtime name is whats.web.app.multiclone.utils.WebProcess$w0, and that is
                // the name a manifest entry has to declare.
                gotoClass(context, w0::class.java, name)
            }
            1 -> {
                gotoClass(context, w1::class.java, name)
            }
            2 -> {
                gotoClass(context, w2::class.java, name)
            }
            3 -> {
                gotoClass(context, w3::class.java, name)
            }
            4 -> {
                gotoClass(context, w4::class.java, name)
            }
            5 -> {
                gotoClass(context, w5::class.java, name)
            }
            6 -> {
                gotoClass(context, w6::class.java, name)
            }
            7 -> {
                gotoClass(context, w7::class.java, name)
            }
            8 -> {
                gotoClass(context, w8::class.java, name)
            }
            9 -> {
                gotoClass(context, w9::class.java, name)
            }
            10 -> {
                gotoClass(context, w10::class.java, name)
            }
            11 -> {
                gotoClass(context, w11::class.java, name)
            }
            12 -> {
                gotoClass(context, w12::class.java, name)
            }
            13 -> {
                gotoClass(context, w13::class.java, name)
            }
            14 -> {
                gotoClass(context, w14::class.java, name)
            }
            15 -> {
                gotoClass(context, w15::class.java, name)
            }
            16 -> {
                gotoClass(context, w16::class.java, name)
            }
            17 -> {
                gotoClass(context, w17::class.java, name)
            }
            18 -> {
                gotoClass(context, w18::class.java, name)
            }
            19 -> {
                gotoClass(context, w19::class.java, name)
            }
            20 -> {
                gotoClass(context, w20::class.java, name)
            }
            21 -> {
                gotoClass(context, w21::class.java, name)
            }
            22 -> {
                gotoClass(context, w22::class.java, name)
            }
            23 -> {
                gotoClass(context, w23::class.java, name)
            }
            24 -> {
                gotoClass(context, w24::class.java, name)
            }
            25 -> {
                gotoClass(context, w25::class.java, name)
            }
            26 -> {
                gotoClass(context, w26::class.java, name)
            }
            27 -> {
                gotoClass(context, w27::class.java, name)
            }
            28 -> {
                gotoClass(context, w28::class.java, name)
            }
            29 -> {
                gotoClass(context, w29::class.java, name)
            }
            30 -> {
                gotoClass(context, w30::class.java, name)
            }
            31 -> {
                gotoClass(context, w31::class.java, name)
            }
            32 -> {
                gotoClass(context, w32::class.java, name)
            }
            33 -> {
                gotoClass(context, w33::class.java, name)
            }
            34 -> {
                gotoClass(context, w34::class.java, name)
            }
            35 -> {
                gotoClass(context, w35::class.java, name)
            }
            36 -> {
                gotoClass(context, w36::class.java, name)
            }
            37 -> {
                gotoClass(context, w37::class.java, name)
            }
            38 -> {
                gotoClass(context, w38::class.java, name)
            }
            39 -> {
                gotoClass(context, w39::class.java, name)
            }
            40 -> {
                gotoClass(context, w40::class.java, name)
            }
            41 -> {
                gotoClass(context, w41::class.java, name)
            }
            42 -> {
                gotoClass(context, w42::class.java, name)
            }
            43 -> {
                gotoClass(context, w43::class.java, name)
            }
            44 -> {
                gotoClass(context, w44::class.java, name)
            }
            45 -> {
                gotoClass(context, w45::class.java, name)
            }
            46 -> {
                gotoClass(context, w46::class.java, name)
            }
            47 -> {
                gotoClass(context, w47::class.java, name)
            }
            48 -> {
                gotoClass(context, w48::class.java, name)
            }
            49 -> {
                gotoClass(context, w49::class.java, name)
            }
            // Index 50 is the top branch, so there are 51 slots in all, counting slot 0.
            50 -> {
                gotoClass(context, w50::class.java, name)
            }
        }
    }

    /**
     * activityClass must be an activity class declared in the manifest, or startActivity throws
     * ActivityNotFoundException. No FLAG_ACTIVITY_NEW_TASK is added, so context should be an
     * Activity, because the platform can refuse this start from other contexts.
     */
    fun gotoClass(context: Context, activityClass: Class<*>?, name: String?) {
        // Intent(context, class) makes an explicit intent whose component is that class in the
        // context's own package, so no intent filter is consulted. startClone always supplies a
        // non-null class literal here.
        val intent = Intent(context, activityClass)
        // The started activity has to read the key "name" to get the name, so both sides must use
        // the same key.
        intent.putExtra("name", name)
        // startActivity only queues the launch and returns at once. The target's onCreate runs
        // later on the main thread, so any code after this call in the caller runs first.
        context.startActivity(intent)
    }

    // One separate activity class per cloned instance
    class w0 : WhatsWebActivity() {
        /**
         * Kotlin nested classes are not inner by default, so w0 holds no reference to a
         * WebProcess. The platform creates it through the no-argument constructor that Kotlin
         * generates, which an activity needs.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            // The platform throws SuperNotCalledException if an activity's onCreate skips the
            // superclass call. All of WhatsWebActivity's own setup runs inside this call, so any
            // per-slot code belongs after it.
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Started by startClone index 1. As a distinct class, the platform treats it as its own
     * component, separate from w0, even though its code is identical.
     */
    class w1 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // savedInstanceState is null on a first launch and non-null when the platform
            // recreates the activity, for example after a configuration change. It is passed on
            // untouched, so restoring is left to WhatsWebActivity.
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * Instance fields belong to each object, so two slots never share them. State kept in Kotlin
     * objects such as SharedVariables exists once per process and is seen by every slot running
     * there.
     */
    class w2 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
    }

    class w3 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // These classes do not read the "name" extra themselves. It stays on the intent
            // returned by getIntent() under that key for WhatsWebActivity or later code to read.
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
     * Same pattern as w0. startClone's branch 10 is the only caller shown.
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

    /**
     * Renaming a wN class changes its runtime name, so its manifest entry must be renamed too. The
     * class literal in the matching startClone branch fails to compile until it is updated as
     * well.
     */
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
     * Same pattern as w0. Removing any wN leaves startClone's matching branch unable to compile.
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

    /**
     * Any change to WhatsWebActivity reaches every slot at once, since none of the 51 subclasses
     * adds code of its own.
     */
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
     * The body adds nothing after super.onCreate, so w30 behaves exactly like WhatsWebActivity,
     * with only its class name setting it apart.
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
     * Class literals such as w40::class.java are checked at compile time, so a typo in a
     * startClone branch fails the build. A missing manifest entry surfaces only as
     * ActivityNotFoundException when that slot is started.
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

    /**
     * The slots extend WhatsWebActivity directly, not WebProcess, so they do not inherit
     * startClone or gotoClass. Those methods are called on a WebProcess instance.
     */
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
     * Last slot. startClone has no branch past 50, so a new class after this one also needs a
     * branch there and a manifest entry.
     */
    class w50 : WhatsWebActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // As in every slot, nothing follows super.onCreate, so all 51 onCreate bodies are
            // identical. A change meant for every slot belongs in WhatsWebActivity, not in each
            // wN.
            super.onCreate(savedInstanceState)
        }
    }
}
