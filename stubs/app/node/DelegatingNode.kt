// Stand-in for Compose ui's DelegatingNode (an invented name): the head of its delegate chain.
package app.node

interface DelegatingNode {
    val delegate: androidx.compose.ui.c_2?
}
