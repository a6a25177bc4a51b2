/*
 * Wraps app info from a reply: the supported and current client versions, each given as separate
 * android and ios strings.
 */
package dravilia.dev.app.elite.model.clazz

data class AppInfoResult(val appInfo: AppInfo) {
    inner class AppInfo(val clientSupportVersion: ClientSupportVersion,
                        val clientCurrentVersion: ClientCurrentVersion)

    inner class ClientSupportVersion(val android: String, val ios: String)

    inner class ClientCurrentVersion(val android: String, val ios: String)
}
