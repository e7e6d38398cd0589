/*
 * Drives a CRF++ tagger built from a model and options string: once parse() and open() succeed, it
 * repeatedly clears, reads and tags input, printing every column of each token and its result,
 * until read() fails.
 */
package CRF___0_50.java;

import CRF___0_50.java.org.chasen.crfpp.Tagger;

public class test {
	public static void main(String[] argv) {
		Tagger tagger = new Tagger("-m model_en_20 -v1 -n1");
		if (!tagger.parse()) {
            System.out.println("Cannot parse");
    		System.exit(1);
        }
    	if (!tagger.open()) {
            System.out.println("Cannot open");
    		System.exit(1);
        }
    	while (true) {
            tagger.clear();
            
            if (!tagger.read())break;
            
            if (!tagger.parse_tagger()) {
                tagger.close();
                break;
            }
            
            // One pass prints one result set; further sets are printed while next() returns true.
            do {
                for (long j = 0; j < tagger.size(); ++j) {
                  for (long k = 0; k < tagger.xsize(); ++k) {
                    System.out.println("[" + k + "]:" + tagger.x(j, k));
                    
                  }
                    
                    System.out.println("[" + tagger.xsize() + "]:" + tagger.y(j) + " ");
                }
              if (!tagger.next())
                  break;
            } while (true);
            
            System.out.println("\n");
          }
        tagger.delete();
    	System.exit(0);


	}
}
