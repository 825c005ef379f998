/*
 * Collects shared helpers: saturating compare-and-set arithmetic on AtomicLong request counters,
 * keyboard, toolbar and URL helpers for fragments, Room and KClass conversions, and a cached class
 * loader taken from a named thread. navigateForResult and sendResult work as a pair: the caller
 * navigates with a random request code in the arguments, and the destination posts its Bundle
 * under that code through the Fragment Result API. The class-loader lookup keeps its state in two
 * file-level fields, both written inside getSharedClassLoader's lock.
 */
@file:JvmName("UtilsKt")

package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import app.callbacks.ResultBundleListener
import app.plant.db.QuaroZoPlantDbModel
import com.google.android.material.appbar.MaterialToolbar
import D2.l_2
import G2.f_2
import garden.GardenRepositoryImpl
import java.lang.Boolean as JBoolean
import java.lang.Byte as JByte
import java.lang.Character as JCharacter
import java.lang.Double as JDouble
import java.lang.Float as JFloat
import java.lang.Integer as JInteger
import java.lang.Long as JLong
import java.lang.Short as JShort
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Stays null until a lookup yields a non-null loader; afterwards it is returned directly.
 */
private var sharedClassLoader :ClassLoader? = null
/**
 * Stores the thread found or started by findDynamiteThread; once set, later lookups reuse it
 * instead of searching thread groups again.
 */
var loaderThread :Thread? = null

/**
 * Adds l with a compare-and-set retry loop and returns the value seen before the add; a counter at
 * Long.MAX_VALUE stays there. Example: counter 5, l 3 stores 8 and returns 5.
 */
fun addCapped(al: AtomicLong, l: Long): Long {
    while (true) {
        val l1 = al.get()
        if (l1 == Long.MAX_VALUE) {
            return Long.MAX_VALUE
        }
        val l2 = saturatedAdd(l1, l)
        // Another thread changed the counter since get, so the loop rereads and retries.
        if (al.compareAndSet(l1, l2)) {
            return l1
        }
    }
}

/**
 * 在超过Long最大值时返回Long最大值，而不是溢出
 */
fun saturatedAdd(l: Long, l1: Long): Long {
    // Positive overflow wraps to a negative sum, which becomes Long.MAX_VALUE; e.g. MAX_VALUE - 1
    // plus 5 wraps and returns MAX_VALUE.
    val l2 = l+l1
    return if(l2<0L)Long.MAX_VALUE else l2
}

fun Fragment.hideSoftInput(textInputEditText: AppCompatEditText) {
    textInputEditText.requestFocus()
    // A detached fragment has no context, so nothing happens.
    val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun <T : RoomDatabase> databaseBuilder(
    context: Context,
    klass: Class<T>,
    name: String?
): RoomDatabase.Builder<T> {
    // Blank names are rejected too, not only null or empty ones, before delegating to Room.
    if (name.isNullOrBlank()) {
        throw IllegalArgumentException("Cannot build a database with null or empty name." +
                " If you are trying to create an in memory database, use Room" +
                ".inMemoryDatabaseBuilder")
    }
    return androidx.room.Room.databaseBuilder(context, klass, name)
}

/**
 * The cast throws ClassCastException for a KClass that is not class-based.
 */
val KClass<*>.javaClass: Class<*>
    get() = (this as ClassBasedDeclarationContainer).jClass
val KClass<*>.javaObjectType: Class<*>
    get() {
        val valuesClass = (this as ClassBasedDeclarationContainer).jClass
        // Primitives map to their boxed type, e.g. Int::class, whose class is primitive "int",
        // yields java.lang.Integer; other classes pass through unchanged.
        return if (!valuesClass.isPrimitive) {
            valuesClass
        } else {
            when (valuesClass.name) {
                "boolean" -> JBoolean::class.java
                "char" -> JCharacter::class.java
                "byte" -> JByte::class.java
                "short" -> JShort::class.java
                "int" -> JInteger::class.java
                "float" -> JFloat::class.java
                "long" -> JLong::class.java
                "double" -> JDouble::class.java
                "void" -> Void::class.java
                else -> valuesClass
            }
        }
    }

/**
 * Replaces all stored plants: deleteAll runs in one l_2.n call on database, then the inserts in a
 * second; an empty list leaves nothing stored.
 */
suspend fun GardenRepositoryImpl.invokeAll(plants :List<QuaroZoPlantDbModel>) {
    l_2.n(database) {
        deleteAll()
    }
    val items = plants.toTypedArray()
    l_2.n(database) {
        insertOrReplace(*items)
    }
}

fun Fragment.navigateForResult(direction: NavDirections,
                               onCanceled: () -> Unit,
                               action: (Bundle) -> Unit) {
    // A fresh UUID per navigation keys the listener, so results from separate navigations do not
    // collide.
    val requestCode = UUID.randomUUID().toString()
    // Copies the arguments so adding the request code leaves the direction's own bundle untouched.
    val bundle = Bundle(direction.arguments)
    bundle.putString("nav_extender_request_code", requestCode)
    NavHostFragment.findNavController(this).navigate(direction.actionId, bundle, null, null)
    // ResultBundleListener receives both callbacks and handles the result posted under
    // requestCode.
    setFragmentResultListener(requestCode, ResultBundleListener(onCanceled, action))
}

fun Fragment.showSoftInput(textInputEditText: AppCompatEditText) {
    textInputEditText.requestFocus()
    val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
    imm?.showSoftInput(textInputEditText, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.openUrl(url :String) {
    // Failures such as no activity handling the URL are swallowed silently.
    runCatching {
        startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(url)))
    }
}

/**
 * @receiver AtomicLong, holding the amount requested (or [Long.MAX_VALUE] if infinite)
 * @param l  The number of items produced
 *
 */
fun AtomicLong.produced(
    l: Long,
) {
    while (true) {
        // Long.MAX_VALUE marks an unbounded request and is never decremented.
        val r :Long = this.get()
        if (r == Long.MAX_VALUE) return
        val r2 = r-l
        // Overproduction is reported through f_2.E and clamps the counter to 0; e.g. r 2, l 5
        // gives -3, reported, then 0 is stored.
        if (r2<0) {
            f_2.E(IllegalStateException("More produced than requested: $r2"))
            if (this.compareAndSet(r,0)) return
            // Lost the race to another thread, so the loop rereads and reevaluates.
            continue
        }
        if (this.compareAndSet(r,r2)) return
    }
}

fun Fragment.sendResult(
    vararg bundleParams :Pair<String, Any?>) {
    // No request code means the fragment was not opened by navigateForResult, so nothing is sent.
    // The bundle carries "result" = 1 followed by the given pairs, so a pair keyed "result"
    // replaces it.
    arguments?.getString("nav_extender_request_code")
        ?.let {requestCode ->
            setFragmentResult(
                requestCode,
                bundleOf("result" to 1, *bundleParams)
            )
        }
}

fun Fragment.setToolbar(context: Context, toolbar: MaterialToolbar) {
    // A context that is not an AppCompatActivity fails the cast; the failure is swallowed and no
    // toolbar is set.
    runCatching { (context as AppCompatActivity).setSupportActionBar(toolbar) }
}

fun startThread(run :Boolean = true,name :String?=null, priority :Int = -1, block :()->Unit) {
    Thread(block).apply {
        // Priorities of 0 or below, including the default -1, keep the inherited priority; run
        // false creates the thread without starting it.
        if (priority>0) this.priority=priority
        if (name!=null) this.name=name
        if (run) start()
    }
}

/**
 * Looks for the "GmsDynamite" thread inside the "dynamiteLoader" group of [threadGroup],
 * creating the group and starting a new thread when none is found.
 *
 * @return The found or started thread, or null if enumeration or creation was denied.
 */
private fun findDynamiteThread(threadGroup: ThreadGroup): Thread? {
    var thread: Thread? = null
    try {
        // Arrays are sized from active-count estimates; enumerate fills only what fits.
        val threadGroupArray = arrayOfNulls<ThreadGroup>(threadGroup.activeGroupCount())
        threadGroup.enumerate(threadGroupArray)
        // Without a matching subgroup, a new "dynamiteLoader" group is created under threadGroup.
        val dynamite = threadGroupArray.firstOrNull { it?.name == "dynamiteLoader" }
            ?: ThreadGroup(threadGroup, "dynamiteLoader")
        val threadArray = arrayOfNulls<Thread>(dynamite.activeCount())
        dynamite.enumerate(threadArray)
        thread = threadArray.firstOrNull { it?.name == "GmsDynamite" }
        if (thread != null) return thread
        // No "GmsDynamite" thread exists, so a FragmentEventAction is created in the group and
        // started with a null context class loader.
        thread = FragmentEventAction(dynamite)
        thread.contextClassLoader = null
        thread.start()
    } catch (e :SecurityException) {
        Log.w("DynamiteLoaderV2CL","Failed to enumerate thread/threadgroup "+e.message)
    }
    return thread
}

/**
 * Returns the context class loader of the dynamite loader thread; it is looked up again
 * on every call until a non-null one has been stored.
 */
@Synchronized
fun getSharedClassLoader(): ClassLoader? {
    if (sharedClassLoader == null) {
        // Reuses loaderThread if set; otherwise searches from the main thread's group under a lock
        // on Void::class.java and stores the result, which may be null.
        val thread = loaderThread ?: Looper.getMainLooper().thread.threadGroup
            ?.let { synchronized(Void::class.java) { findDynamiteThread(it) } }
            .also { loaderThread = it }
        sharedClassLoader = thread?.let {
            synchronized(it) {
                // Reads loaderThread rather than the local thread; a SecurityException leaves the
                // cache null, so the next call retries.
                try { loaderThread?.contextClassLoader } catch (e :SecurityException) {
                    Log.w("DynamiteLoaderV2CL","Failed to get thread context classloader "+e.message)
                    null
                }
            }
        }
    }
    return sharedClassLoader
}
