package unnamed;

import com.google.zxing.ChecksumException;

/**
 * <p>Implements Reed-Solomon decoding, as the name implies.</p>
 */
public final class ReedSolomonDecoder {
  
  public final GaloisField field;
  
  public ReedSolomonDecoder() {
    // All arithmetic below runs in the PDF417 field.
    this.field = GaloisField.PDF417_GF;
  }
  
  /**
   * <p>Decodes given set of received codewords, which include both data and error-correction
   * codewords. Really, this means it uses Reed-Solomon to detect and correct errors, in-place,
   * in the input.</p>
   *
   * @param received data and error-correction codewords
   * @param twoS number of error-correction codewords available
   * @param erasures positions of any known erasures
   * @return number of corrected errors
   * @throws ChecksumException if errors cannot be corrected, maybe because of too many errors
   */
  public int decode(int[] received, int twoS, int[] erasures) throws ChecksumException {
    GaloisPolynomial poly = new GaloisPolynomial(field, received);
    int[] S = new int[twoS];
    boolean error = false;
    // Syndromes are stored highest power first. For example, twoS = 4 gives S = [p(α^4), p(α^3),
    // p(α^2), p(α^1)].
    for (int i = twoS; i > 0; i--) {
      int eval = poly.evaluateAt(field.exp(i));
      S[twoS - i] = eval;
      if (eval != 0) {
        error = true;
      }
    }

    // All syndromes being zero means the codewords are consistent. received is left untouched and
    // 0 is returned.
    if (!error) {
      return 0;
    }


    GaloisPolynomial knownErrors = field.one();
    if (erasures != null) {
      for (int erasure : erasures) {
        int b = field.exp(received.length - 1 - erasure);
        // Add (1 - bx) term:
        GaloisPolynomial term = new GaloisPolynomial(field, new int[] { field.addOrSubtract(0, b), 1 });
        knownErrors = knownErrors.multiply(term);
      }
    }

    GaloisPolynomial syndrome = new GaloisPolynomial(field, S);

    // Starts from x^twoS and the syndrome polynomial. It stops once the remainder's degree drops
    // below twoS / 2.
    GaloisPolynomial[] sigmaOmega =
    runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome, twoS);
    GaloisPolynomial sigma = sigmaOmega[0];
    GaloisPolynomial omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);

    for (int i = 0; i < errorLocations.length; i++) {
      // received[0] holds the highest-degree coefficient, so location α^k maps to index length - 1
      // - k. A negative index means the location lies outside the codewords.
      int position = received.length - 1 - field.log(errorLocations[i]);
      if (position < 0) {
        throw ChecksumException.getChecksumInstance();
      }
      // Corrects received in place. The caller's array is changed.
      received[position] = field.addOrSubtract(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }
  
  /**
   * Chien search tries every nonzero field element. Each root's inverse is an error location.
   * Finding fewer roots than the locator's degree (say one root for degree 2) throws
   * ChecksumException.
   */
  public final int[] findErrorLocations(GaloisPolynomial errorLocator) throws ChecksumException {
    // This is a direct application of Chien's search
    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    // Stops early once as many roots as the degree have been found.
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    if (e != numErrors) {
      throw ChecksumException.getChecksumInstance();
    }
    return result;
  }
  
  public final int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator,
                                GaloisPolynomial errorLocator,
                                int[] errorLocations) {
    int errorLocatorDegree = errorLocator.getDegree();
    // A constant locator means no errors, so no magnitudes are needed.
    if (errorLocatorDegree < 1) {
      return new int[0];
    }
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    for (int i = 1; i <= errorLocatorDegree; i++) {
      // Formal derivative, highest degree first. For example, a degree-3 locator gives [3·c3,
      // 2·c2, 1·c1].
      formalDerivativeCoefficients[errorLocatorDegree - i] =
          field.multiply(i, errorLocator.getCoefficient(i));
    }
    GaloisPolynomial formalDerivative = new GaloisPolynomial(field, formalDerivativeCoefficients);
    
    // This is directly applying Forney's Formula
    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      // Forney: magnitude = -omega(Xi⁻¹) / sigma'(Xi⁻¹). The negation is done as 0 minus the
      // value.
      int numerator = field.addOrSubtract(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }
  
  public final GaloisPolynomial[] runEuclideanAlgorithm(GaloisPolynomial a,
                                               GaloisPolynomial b,
                                               int R) throws ChecksumException {
    // Assume a's degree is >= b's
    if (a.getDegree() < b.getDegree()) {
      GaloisPolynomial temp = a;
      a = b;
      b = temp;
    }
    
    GaloisPolynomial rLast = a;
    GaloisPolynomial r = b;
    // t tracks the multiplier of b that produces the current remainder r, modulo a.
    GaloisPolynomial tLast = field.zero();
    GaloisPolynomial t = field.one();
    
    // Run Euclidean algorithm until r's degree is less than R/2
    while (r.getDegree() >= R / 2) {
      GaloisPolynomial rLastLast = rLast;
      GaloisPolynomial tLastLast = tLast;
      rLast = r;
      tLast = t;
      
      // Divide rLastLast by rLast, with quotient in q and remainder in r
      if (rLast.isZero()) {
        // Oops, Euclidean algorithm already terminated?
        throw ChecksumException.getChecksumInstance();
      }
      r = rLastLast;
      GaloisPolynomial q = field.zero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // Long division. Each step cancels r's leading term using rLast's inverted leading
      // coefficient.
      while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
        int degreeDiff = r.getDegree() - rLast.getDegree();
        int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
        q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }
      
      // New t = tLastLast − q·tLast, the same recurrence the remainders follow.
      t = tLastLast.subtract(q.multiply(tLast));
    }
    
    int sigmaTildeAtZero = t.getCoefficient(0);
    // A zero constant term cannot be scaled to 1, so the locator is unusable.
    if (sigmaTildeAtZero == 0) {
      throw ChecksumException.getChecksumInstance();
    }
    
    int inverse = field.inverse(sigmaTildeAtZero);
    // Scales sigma and omega by the same factor so that sigma(0) = 1.
    GaloisPolynomial sigma = t.multiplyByScalar(inverse);
    GaloisPolynomial omega = r.multiplyByScalar(inverse);
    return new GaloisPolynomial[] { sigma, omega };
  }
  
}
