/*
 * Adds auth and device headers to each outgoing OkHttp request, then checks the response before
 * handing it back unchanged. The bearer token comes from the session's current user, the device id
 * from OneSignal's device state and the language tag from the system locale. After the call
 * proceeds, a 401 on any request other than login or signup posts an event to the handler's
 * events. A 406 has its body parsed as JSON, and its "message" is posted instead.
 */
package app.network

import android.content.Context
import android.os.Build
import android.os.LocaleList

import com.garreno.persistence.model.NetworkEventData
import com.onesignal.OneSignal

import compat.AndroidApp

import java.io.IOException
import java.util.Locale
import java.util.Objects

import logging.DebugLog

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

import session.SessionManager

class AuthHeaderInterceptor(
    val userSession: SessionManager,
    val eventHandler: NetworkEventHandler
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var builder = chain.request().newBuilder()
        val token = userSession.currentUser()?.api_token
        var authorization = "Bearer $token"
        // The header is added only for a non-empty token, so requests made with no signed-in user
        // carry no Authorization header.
        if(!token.isNullOrEmpty()){
            builder = builder.addHeader("Authorization", authorization)
        }
        var manufacturer = Build.MANUFACTURER.toString()
        // Only the first character is title-cased, so "samsung" becomes "Samsung". An empty string
        // is skipped, so index 0 is never read.
        if(manufacturer.isNotEmpty()){
            manufacturer = manufacturer[0].let {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            } + manufacturer.substring(1)
        }

        var oSDeviceState = OneSignal.getDeviceState()

        // This is null when OneSignal has no device state yet, and the device-id header is then
        // left out.
        var playerId = oSDeviceState?.userId

        // On API 24 and up, this uses the first entry of the system locale list, and below that
        // the default Locale, giving a tag such as "en-US".
        var deviceLocale = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) AndroidApp.getFirstLocale(LocaleList.getDefault()).toLanguageTag() else Locale.getDefault().toLanguageTag()

        builder = builder.addHeader("os", "Android")
            .addHeader("app-version", "2.38.0")
            .addHeader("os-version", Build.VERSION.RELEASE.toString())
            .addHeader("device-model",manufacturer)
            .addHeader("Accept","application/json")
            .addHeader("Accept-Language",deviceLocale)
            .addHeader("Referer", "com.example.app")

        if(playerId != null && playerId.isNotEmpty()){
            builder.addHeader("device-id", playerId)
        }

        var requestToMake: Request = builder.build()

        val response: Response = chain.proceed(requestToMake)

        // The path is matched by suffix, so it still matches when the base URL adds a prefix.
        val login = requestToMake.url.encodedPath.endsWith("/app/login")
        val signup = requestToMake.url.encodedPath.endsWith("/app/user") && requestToMake.method.equals("POST",true)

        // Login and signup are excluded, so a rejected login or signup does not post the event.
        if (!login && !signup && response.code == 401) {
            if (DebugLog.outputCount() > 0) {
                Objects.toString(requestToMake.url)
                DebugLog.write()
            }
            eventHandler.events.post(NetworkEventData(0))
        }

        // The body is read from a peeked copy, so whoever gets the returned 406 response can
        // still read the body.
        if (response.code == 406) {
            try {
                val body = response.peekBody(Long.MAX_VALUE).string()
                if (DebugLog.outputCount() > 0) {
                    DebugLog.write()
                }
                // A body that is not JSON, or has no "message", throws. The catch below handles
                // it, so no event is posted and the response is still returned.
                val jObj = JSONObject(body.toString())
                val message = jObj.getString("message")

                eventHandler.events.post(NetworkEventData(6, message.toString()))
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        return response
    }
}
