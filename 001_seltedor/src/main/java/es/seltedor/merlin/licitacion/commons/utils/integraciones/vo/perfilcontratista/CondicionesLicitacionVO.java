/*
 * Groups the admission criteria, kept as a list of declaration types, with the technical and
 * economic solvency criteria, kept as one text, for publication on the bidder profile.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import es.seltedor.merlin.licitacion.commons.business.entities.calldeclarationtypes.CallDeclarationTypes;

import java.util.List;

/**
 * Estructura de datos referida al expediente para ser publicada en Perfil de Licitador.
 */
public class CondicionesLicitacionVO 
{
		/**
		 * The list is stored and returned as the very reference the caller passed, so changes made
		 * through it by either side are seen by the other.
		 */
		private List<CallDeclarationTypes> criteriosAdmision;
		private String criteriosSolvTecEco;
		public List<CallDeclarationTypes> getCriteriosAdmision() {
			return criteriosAdmision;
		}
		public void setCriteriosAdmision(List<CallDeclarationTypes> criteriosAdmision) {
			this.criteriosAdmision = criteriosAdmision;
		}
		public String getCriteriosSolvTecEco() {
			return criteriosSolvTecEco;
		}
		public void setCriteriosSolvTecEco(String criteriosSolvTecEco) {
			this.criteriosSolvTecEco = criteriosSolvTecEco;
		}
		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("(( CondicionesLicitacionVO [");
			// A null list prints as null; otherwise the list's own toString renders its elements.
			builder.append(this.criteriosAdmision);
			builder.append(" // ");
			builder.append(this.criteriosSolvTecEco);
			builder.append("] ))");
			return builder.toString();
		}
		
}
