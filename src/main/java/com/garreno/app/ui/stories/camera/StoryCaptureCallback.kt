package com.garreno.app.ui.stories.camera

import androidx.camera.core.ImageCapture

/** The stories camera's saved-photo callback, as CameraX's still capture takes it. */
abstract class StoryCaptureCallback : ImageCapture.OnImageSavedCallback
