/*
 * Reads the matrix's encoded text by having the inherited general decoder decode all codes into an
 * empty builder, passing the fixed value 5.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class QrDecoder extends BitDecoder {
  public QrDecoder(BitMatrix matrix) {
    super(matrix);
  }

  @Override
  public String parseInformation() throws NotFoundException, FormatException {
    StringBuilder result = new StringBuilder();
    return getGeneralDecoder().decodeAllCodes(result, 5);
  }
}
