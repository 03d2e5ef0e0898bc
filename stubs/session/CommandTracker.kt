// media3-session's command-result runnable under the name MultiTask passes to camera/capture/DispatchRunnable,
// which takes it as pdf.ui.CallbackDispatcher: the same merged class.
package session

typealias CommandTracker = pdf.ui.CallbackDispatcher
