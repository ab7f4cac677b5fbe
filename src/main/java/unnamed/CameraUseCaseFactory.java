/*
 * Builds CameraX selector, analysis and preview use cases by calling build() on the given builder
 * unchanged; a subclass can override any one of them.
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;

public abstract class CameraUseCaseFactory {

  public CameraSelector buildCameraSelector(CameraSelector.Builder builtFrom) {
    return builtFrom.build();
  }

  public ImageAnalysis buildImageAnalysis(ImageAnalysis.Builder builtFrom) {
    return builtFrom.build();
  }

  public Preview buildPreview(Preview.Builder builtFrom) {
    return builtFrom.build();
  }
}
