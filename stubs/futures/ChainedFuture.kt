// Stand-in for a CameraX ListenableFuture chain.
package futures

open class ChainedFuture
