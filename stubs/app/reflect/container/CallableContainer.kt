// Stand-in for kotlin-reflect's KDeclarationContainerImpl (an invented name): a marker type only.
package app.reflect.container

interface CallableContainer
