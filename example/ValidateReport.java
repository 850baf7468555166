/*
 * Checks one report file from the command line. main picks the report interface from the first
 * argument (MAS or ASIC) and reads the JSON file named by the second argument into that type.
 * validate then runs every data rule from the report's metadata and prints one pass or fail line
 * per rule. A wrong argument count exits with code 2, while an unknown regime throws instead.
 */
import com.google.inject.Guice;
import com.regnosys.rosetta.common.serialisation.RosettaObjectMapper;
import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.validation.ValidationResult;
import com.rosetta.model.lib.validation.Validator;
import com.rosetta.model.lib.validation.ValidatorFactory;

import drr.regulation.asic.rewrite.trade.ASICTransactionReport;
import drr.regulation.mas.rewrite.trade.MASTransactionReport;

import java.io.File;

/**
 * Reads a JSON transaction report and prints the result of every data rule of its type.
 * Usage: ValidateReport MAS|ASIC report.json
 */
public class ValidateReport {

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("Usage: ValidateReport MAS|ASIC report.json");
			System.exit(2);
		}
		Class<? extends RosettaModelObject> type = switch (args[0]) {
			case "MAS" -> MASTransactionReport.class;
			case "ASIC" -> ASICTransactionReport.class;
			default -> throw new IllegalArgumentException("Unknown regime " + args[0] + ", expected MAS or ASIC");
		};
		validate(RosettaObjectMapper.getNewRosettaObjectMapper().readValue(new File(args[1]), type));
	}

	@SuppressWarnings({"unchecked", "deprecation"})
	private static <T extends RosettaModelObject> void validate(T report) {
		ValidatorFactory factory = Guice.createInjector().getInstance(ValidatorFactory.Default.class);
		// The root path is the report interface's simple name, for example ASICTransactionReport,
		// because getType returns the interface rather than the implementing class.
		RosettaPath path = RosettaPath.valueOf(report.getType().getSimpleName());
		for (Validator<? super T> rule : ((RosettaMetaData<T>) report.metaData()).dataRules(factory)) {
			ValidationResult<?> result = rule.validate(path, report);
			System.out.println(result.getName() + ": " + (result.isSuccess() ? "passed" : "failed: " + result.getFailureReason().orElse("")));
		}
	}
}
