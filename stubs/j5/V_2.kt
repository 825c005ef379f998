// Stand-in for Firebase Sessions/Crashlytics' process details record.
package j5

data class V_2(val processName: String, val pid: Int, val importance: Int, val isDefaultProcess: Boolean)
