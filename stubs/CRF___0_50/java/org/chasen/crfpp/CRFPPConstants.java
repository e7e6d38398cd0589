/*
 * Stands in for CRFPPConstants of CRF++'s Java binding (org.chasen.crfpp), whose native
 * library no registry serves. Nothing in the program reads a constant from it; CRFPP implements it.
 */
package CRF___0_50.java.org.chasen.crfpp;

public interface CRFPPConstants {
}
