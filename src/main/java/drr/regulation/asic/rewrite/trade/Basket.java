/*
 * Holds a list of basket constituent reports, in an immutable form and a builder form. The builder
 * keeps a mutable list of constituent builders that starts empty. setBasketConstituents replaces
 * that list and addBasketConstituents appends to it; both convert each item with toBuilder() and
 * skip null. build() builds every constituent into a new list, and toBuilder() on the immutable
 * form copies the list back through the setter. prune() removes constituents that have no data,
 * and hasData() is true when any constituent has data.
 */
package drr.regulation.asic.rewrite.trade;

import com.rosetta.model.lib.RosettaModelObject;
import com.rosetta.model.lib.RosettaModelObjectBuilder;
import com.rosetta.model.lib.annotations.RosettaAttribute;
import com.rosetta.model.lib.annotations.RosettaDataType;
import com.rosetta.model.lib.meta.RosettaMetaData;
import com.rosetta.model.lib.path.RosettaPath;
import com.rosetta.model.lib.process.BuilderMerger;
import com.rosetta.model.lib.process.BuilderProcessor;
import com.rosetta.model.lib.process.Processor;

import drr.regulation.asic.rewrite.trade.meta.BasketMeta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * @version 6.0.0-dev.17
 */
@RosettaDataType(value="Basket", builder=Basket.BasketBuilderImpl.class, version="6.0.0-dev.17")
public interface Basket extends RosettaModelObject {

	BasketMeta metaData = new BasketMeta();

	/*********************** Getter Methods  ***********************/
	List<? extends BasketConstituentsReport> getBasketConstituents();

	/*********************** Build Methods  ***********************/
	Basket build();
	
	Basket.BasketBuilder toBuilder();
	
	static Basket.BasketBuilder builder() {
		return new Basket.BasketBuilderImpl();
	}

	default RosettaMetaData<? extends Basket> metaData() {
		return metaData;
	}
	
	default Class<? extends Basket> getType() {
		return Basket.class;
	}

	default void process(RosettaPath path, Processor processor) {
		// The whole list is passed to processRosetta under the single sub-path basketConstituents.
		processRosetta(path.newSubPath("basketConstituents"), processor, BasketConstituentsReport.class, getBasketConstituents());
	}
	

	/*********************** Builder Interface  ***********************/
	interface BasketBuilder extends Basket, RosettaModelObjectBuilder {

		List<? extends BasketConstituentsReport.BasketConstituentsReportBuilder> getBasketConstituents();

		BasketBuilder setBasketConstituents(List<? extends BasketConstituentsReport> basketConstituents);
		BasketBuilder addBasketConstituents(BasketConstituentsReport basketConstituents);

		default void process(RosettaPath path, BuilderProcessor processor) {
			processRosetta(path.newSubPath("basketConstituents"), processor, BasketConstituentsReport.BasketConstituentsReportBuilder.class, getBasketConstituents());
		}

		BasketBuilder prune();
	}

	/*********************** Immutable Implementation of Basket  ***********************/
	class BasketImpl implements Basket {

		private final List<? extends BasketConstituentsReport> basketConstituents;
		
		/**
		 * The builder list is never null here, because the builder field starts as an empty
		 * ArrayList and the setter always assigns a new one. Stream.toList() makes the stored list
		 * unmodifiable, so the immutable Basket cannot be changed through its getter.
		 */
		protected BasketImpl(Basket.BasketBuilder builder) {
			this.basketConstituents = builder.getBasketConstituents().stream().map(b -> b.build()).toList();
		}
		
		@Override
		@RosettaAttribute("basketConstituents")
		public List<? extends BasketConstituentsReport> getBasketConstituents() {
			return basketConstituents;
		}
		
		@Override
		public Basket build() {
			return this;
		}
		
		@Override
		public Basket.BasketBuilder toBuilder() {
			Basket.BasketBuilder builder = Basket.builder();
			setBuilderFields(builder);
			return builder;
		}

		/**
		 * The immutable list is never null, so this always calls setBasketConstituents, which
		 * converts each element with toBuilder().
		 */
		protected void setBuilderFields(Basket.BasketBuilder builder) {
			Optional.ofNullable(this.getBasketConstituents()).ifPresent(builder::setBasketConstituents);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			Basket _that = getType().cast(o);
		
			// List equality is element by element and in order, so the same constituents in a
			// different order make two baskets unequal.
			if (!Objects.equals(basketConstituents, _that.getBasketConstituents())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (basketConstituents != null ? basketConstituents.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "Basket {" +
				"basketConstituents=" + this.basketConstituents +
			'}';
		}
	}

	/*********************** Builder Implementation of Basket  ***********************/
	class BasketBuilderImpl implements Basket.BasketBuilder {
	
		/**
		 * Starts empty rather than null, so the getter, prune() and hasData() can stream the list
		 * without a null check.
		 */
		protected List<BasketConstituentsReport.BasketConstituentsReportBuilder> basketConstituents = new ArrayList<>();
	
		@Override
		@RosettaAttribute("basketConstituents")
		public List<? extends BasketConstituentsReport.BasketConstituentsReportBuilder> getBasketConstituents() {
			return basketConstituents;
		}
		
		@Override
		@RosettaAttribute("basketConstituents")
		public Basket.BasketBuilder setBasketConstituents(List<? extends BasketConstituentsReport> _basketConstituents) {
			// Replaces the list rather than clearing the old one, so a list obtained earlier from
			// getBasketConstituents() keeps its old contents. A null argument leaves the builder
			// with an empty list.
			this.basketConstituents = new ArrayList<>();
			if (_basketConstituents != null) _basketConstituents.forEach(this::addBasketConstituents);
			return this;
		}
		
		@Override
		public Basket.BasketBuilder addBasketConstituents(BasketConstituentsReport _basketConstituents) {
			// Null entries are skipped silently, so adding two items of which one is null makes
			// the list only one longer.
			if (_basketConstituents != null) this.basketConstituents.add(_basketConstituents.toBuilder());
			return this;
		}
		
		@Override
		public Basket build() {
			return new Basket.BasketImpl(this);
		}
		
		@Override
		public Basket.BasketBuilder toBuilder() {
			return this;
		}

		@Override
		public Basket.BasketBuilder prune() {
			// Prunes each constituent, keeps only those with data, and collects them into a new
			// ArrayList so the list stays mutable for later adds. For example, three constituents
			// of which one is empty after pruning leaves two.
			basketConstituents = basketConstituents.stream().map(b -> b.prune()).filter(b -> b.hasData()).collect(Collectors.toCollection(ArrayList::new));
			return this;
		}

		@Override
		public boolean hasData() {
			// An empty list, or one whose constituents all lack data, gives false.
			if (getBasketConstituents().stream().anyMatch(b -> b.hasData())) return true;
			return false;
		}

		@Override
		public Basket.BasketBuilder merge(RosettaModelObjectBuilder other, BuilderMerger merger) {
			Basket.BasketBuilder o = (Basket.BasketBuilder) other;

			// Throws ClassCastException for any other builder type. The merger receives both lists
			// and a function from an index to an element of this builder's own list, with
			// BasketConstituentsReport::builder passed to getIndex as the supplier.
			merger.mergeRosetta(getBasketConstituents(), o.getBasketConstituents(), i -> getIndex(basketConstituents, i, BasketConstituentsReport::builder));
			return this;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;

			if (o == null || !(o instanceof RosettaModelObject) || !getType().equals(((RosettaModelObject) o).getType()))
				return false;

			Basket _that = getType().cast(o);
		
			if (!Objects.equals(basketConstituents, _that.getBasketConstituents())) return false;
			return true;
		}

		@Override
		public int hashCode() {
			int _result = 0;
			_result = 31 * _result + (basketConstituents != null ? basketConstituents.hashCode() : 0);
			return _result;
		}

		@Override
		public String toString() {
			return "BasketBuilder {" +
				"basketConstituents=" + this.basketConstituents +
			'}';
		}
	}

}
