// Stand-in for the PayPal SDK's core configuration (CoreConfig and Environment; the SDK is not
// served in the version the app calls), under the names the recovered code gives them.
package paypalcore

enum class Environment { LIVE, SANDBOX }

class PayPalConfig(val clientId: String, val environment: Environment = Environment.SANDBOX)
