// Stand-in for an R8-merged class named app.media.DataHolder (an invented name): here OneSignal's
// OSOutcomeSourceBody (notification and in-app-message ids); kotlin-reflect's class finder role adds nothing read.
package app.media

import org.json.JSONArray

class DataHolder {
    var firstArray: JSONArray? = null
    var secondArray: JSONArray? = null
}
