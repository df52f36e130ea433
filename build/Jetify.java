// Build step: rewrites libraries still built against the Support Library to AndroidX
// (jetifier-processor), run by build/prepare.sh as: java -cp <jetifier jars> Jetify.java in out [in out ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites each input library into its output path with the default jetifier configuration. The
 * arguments name input and output files in pairs, and all pairs go to the processor in a single
 * transform call.
 */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new HashSet<>();
        // The loop stops unless a full pair remains, so a trailing unpaired argument is ignored:
        // with three arguments only i = 0 runs.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform2(mappings, true, false);
    }
}
