// Stand-in for firebase-config's RolloutsStateSubscriptionsHandler, which the served firebase-config 21.5.0 does not
// yet have: a marker type only (its lambda is pdf.ui.LibraryLambdas.publishRollouts).
package com.google.firebase.remoteconfig.internal.rollouts;

public class RolloutsStateSubscriptionsHandler {
}
