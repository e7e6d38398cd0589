package CRF___0_50.java.org.chasen.crfpp;

/* Doc class just to give package-level comments. */
/**
 * CRF++: Yet Another CRF toolkit, an implementation of Conditional Random
 * Fields for segmenting/labeling sequential data.
 */
public class CRFPP implements CRFPPConstants {
}
