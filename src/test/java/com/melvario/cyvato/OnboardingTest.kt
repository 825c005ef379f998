/*
 * Launches with empty preferences, which lands on the purposes onboarding. One test ticks the
 * first two purposes and continues to the paywall. It then checks the stored goal flag and
 * destroys and relaunches the activity to show that the flag skips the onboarding. The other test
 * finds the two clickable spans in the terms text and checks the browser intent that the terms
 * link starts.
 */
package com.melvario.cyvato

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvario.cyvato.presentation.screens.onboardings.purposes.PurposesOfUsingAppFragment
import com.melvario.cyvato.presentation.screens.paywall.girlcoronet.PaywallGirlCoronetScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** First start: the user ticks why they use the app and continues to the paywall; the next start skips the onboarding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingTest {
    @get:Rule val app = AppRule()

    @Test
    fun tickTwoPurposesAndContinueToThePaywall() {
        app.launch()
        app.waitFor("the onboarding") { app.currentFragment is PurposesOfUsingAppFragment }
        val list = app.activity.findViewById<RecyclerView>(R.id.rvPurposes)!!
        // The rows appear after the fragment does, so the loop waits for at least two before
        // clicking.
        app.waitFor("the purposes") { list.childCount >= 2 }
        // Each row is fetched again for the check and waited on, because the tick may show only
        // after the list rebinds.
        for (i in 0..1) {
            (list.getChildAt(i) as CheckBox).performClick()
            app.waitFor("purpose $i ticked") { (list.getChildAt(i) as CheckBox).isChecked }
        }
        app.screenshot("onboarding")
        app.activity.findViewById<android.view.View>(R.id.btnContinue)!!.performClick()
        app.waitFor("the paywall") { app.currentFragment is PaywallGirlCoronetScreen }
        assertTrue(app.prefs().getBoolean("choice_main_goals", false))

        // After the full teardown, only the stored preferences decide which screen the second
        // launch opens.
        app.controller.pause().stop().destroy()
        app.launch()
        app.waitFor("the paywall on the next start") { app.currentFragment is PaywallGirlCoronetScreen }
    }

    @Test
    fun termsLinkOpensTheTermsInTheBrowser() {
        app.launch()
        app.waitFor("the onboarding") { app.currentFragment is PurposesOfUsingAppFragment }
        val terms = app.activity.findViewById<TextView>(R.id.tvTerms)!!
        app.waitFor("the purposes") { app.activity.findViewById<RecyclerView>(R.id.rvPurposes)!!.childCount > 0 }
        val text = terms.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        // Finds the span by the text it covers, so the order of the two spans doesn't matter.
        links.first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "Terms of Use" }.onClick(terms)
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in `opened` for
        // the assertions.
        app.waitFor("the browser") { opened = shadowOf(app.activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.dataString!!.contains("terms"))
    }
}
