/*
 * Bundles many single-method callback interfaces into one class, and the constructor's kind
 * selects the behaviour of each method. readFrom parses JSON into builder results, and apply
 * serialises reports and events to bytes, unwraps response lists and filters campaign messages.
 * test checks booleans and installation records, and run logs a write. getCode and toResult return
 * fixed values. Each method has a default branch, so any kind returns something from every method.
 */
package app.dispatch

import android.text.TextUtils
import android.util.Base64
import android.util.JsonReader
import campaignmodel.CampaignsResponse
import campaignmodel.LimitsResponse
import com.google.firebase.messaging.n_2
import com.google.firebase.messaging.q_2
import crashreport.CrashReport
import crashreport.TaskUtils
import errors.ErrorState
import errors.ErrorStateListener
import eventmodel.MessagingEvent
import inappmodel.CampaignMessage
import installations.InstallationRecord
import logging.CoroutineLauncher
import mapping.ValueMapper
import messagetypes.MessageTypes
import pipeline.PipelineStep
import rxchecks.NullChecks
import rxcompletion.DoneSignal
import rxcore.MaybeValue
import rxfunctions.ActionCallback
import rxfunctions.MapFunction
import rxfunctions.ReadOnlyList
import rxops.EmptyMaybe
import rxops.ListSource
import tasks.PendingTask
import tasks.ResultContinuation
import tasks.TaskContinuation
import transport.PayloadTransformer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset

class DispatchAdapter(val kind: Int) : JsonObjectReader, PayloadTransformer, ActionCallback, MapFunction,
    ReadOnlyList, TaskContinuation, ResultContinuation, ErrorStateListener, ValueMapper, PipelineStep {

    @Throws(IOException::class)
    override fun readFrom(reader: JsonReader): Any? = when (kind) {
        0 -> {
            // Fields are filled as their keys appear, in any order, and unknown keys are skipped
            // rather than failing the parse.
            val builder = q_2(7)
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "name" -> {
                        // A name of null stops the parse with a NullPointerException whose message
                        // is "Null name".
                        val name = reader.nextString() ?: throw NullPointerException("Null name")
                        builder.a = name
                    }
                    "size" -> builder.c = reader.nextLong()
                    "uuid" -> {
                        // The uuid arrives as Base64 without line breaks and is decoded to bytes,
                        // then to text using CrashReport.charset.
                        val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                        builder.d = String(bytes, CrashReport.charset)
                    }
                    "baseAddress" -> builder.b = reader.nextLong()
                    else -> reader.skipValue()
                }
            }
            // Closing the object leaves the reader positioned after it, so a caller reading an
            // array can move on to the next element.
            reader.endObject()
            builder.f()
        }
        // Kind 1 and every other kind parse the same way.
        1 -> HttpClient.parseJson(reader)
        else -> HttpClient.parseJson(reader)
    }

    override fun apply(o: Any?): Any? = when (kind) {
        // The report is turned into JSON text, then into UTF-8 bytes.
        3 -> HttpClient.reportTransform.toJson(o as CrashReport).toByteArray(Charset.forName("UTF-8"))
        6 -> (o as CampaignsResponse).getCampaignList()
        7 -> {
            // A null list fails in requireNonNull with "source is null" before it is wrapped.
            val source = o as List<*>?
            NullChecks.requireNonNull(source, "source is null")
            ListSource(1, source)
        }
        8 -> (o as LimitsResponse).getLimitList()
        9 -> {
            val event = o as CampaignMessage
            // Only messages whose type ordinal is 0 to 3 pass; any other type becomes an empty
            // Maybe, so nothing is emitted for it.
            if (MessageTypes.ordinalOf(event.getContent().getMessageTypeValue()) !in listOf(0, 1, 2, 3)) {
                CoroutineLauncher.logDebug("Filtering non-displayable message")
                EmptyMaybe.INSTANCE
            } else {
                MaybeValue.of(event)
            }
        }
        14 -> DoneSignal.INSTANCE
        // Kind 16 passes the value through unchanged.
        16 -> o
        else -> {
            // The default branch, kinds 15 and 17 among others, encodes a messaging event into an
            // in-memory byte array.
            val message = o as MessagingEvent
            val builder = n_2.a
            val outputStream = ByteArrayOutputStream()
            try {
                builder.encodeTo(message, outputStream)
            } catch (e: IOException) {
                // Seriously, this never happens with a ByteArrayOutputStream.
            }
            outputStream.toByteArray()
        }
    }

    /**
     * Error states are received and ignored for every kind.
     */
    override fun accept(it: ErrorState) {
    }

    /**
     * Kind 17 returns 403 and every other kind returns -1; the task is not inspected.
     */
    override fun getCode(task: PendingTask): Any {
        val code: Int
        when (kind) {
            17 -> {
                // Static field read kept for its class-initialisation side effect.
                val lock = com.google.firebase.messaging.j_2.c
                code = 403
            }
            else -> {
                val lock = com.google.firebase.messaging.j_2.c
                code = -1
            }
        }
        return code
    }

    /**
     * Every kind ignores the input and returns an already completed task with a null result.
     */
    override fun toResult(o: Any?): PendingTask = when (kind) {
        20 -> TaskUtils.completed(null)
        else -> TaskUtils.completed(null)
    }

    /**
     * Kinds 4 and 5 log their own store name; all other kinds log a generic cache write.
     */
    override fun run() {
        when (kind) {
            4 -> CoroutineLauncher.logDebug("Impression store write success")
            5 -> CoroutineLauncher.logDebug("Rate limiter client write success")
            else -> CoroutineLauncher.logDebug("Wrote to cache")
        }
    }

    override fun test(o: Any?): Boolean = when (kind) {
        // Kind 11 and the default branch pass a value only when it is false.
        11 -> !(o as Boolean)
        12 -> {
            val token = (o as InstallationRecord)
            // The record passes only if both id and token are non-empty; id "a" with an empty
            // token fails.
            !(TextUtils.isEmpty(token.id) || TextUtils.isEmpty(token.tokenInfo.token))
        }
        else -> !(o as Boolean)
    }
}
